/*
 * Exposes the AsPhonePeMeta constructor as a function value that builds the object from a
 * removeCancellable reader.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object AsPhonePeMetaReader : Function1<removeCancellable,
    WalletOtpValidateMutation.AsPhonePeMeta> {
  public override operator fun invoke(reader: removeCancellable):
      WalletOtpValidateMutation.AsPhonePeMeta = WalletOtpValidateMutation.AsPhonePeMeta(reader)
}
