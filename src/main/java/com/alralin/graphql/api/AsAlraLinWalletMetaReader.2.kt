package com.alralin.graphql.api

import o.removeCancellable

/**
 * Adapts a reader into a function so the AsAlraLinWalletMeta object can be built from its
 * response fields.
 */
internal object AsAlraLinWalletMetaReader : Function1<removeCancellable,
    WalletOtpValidateMutation.AsAlraLinWalletMeta> {
  public override operator fun invoke(reader: removeCancellable):
      WalletOtpValidateMutation.AsAlraLinWalletMeta =
      WalletOtpValidateMutation.AsAlraLinWalletMeta(reader)
}
