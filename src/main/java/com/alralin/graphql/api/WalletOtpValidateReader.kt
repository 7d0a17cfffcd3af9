/*
 * Exposes the WalletOtpValidate constructor as a function value, so a removeCancellable reader
 * maps straight into that object.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object WalletOtpValidateReader : Function1<removeCancellable,
    WalletOtpValidateMutation.WalletOtpValidate> {
  public override operator fun invoke(reader: removeCancellable):
      WalletOtpValidateMutation.WalletOtpValidate =
      WalletOtpValidateMutation.WalletOtpValidate(reader)
}
