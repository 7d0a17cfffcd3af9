/*
 * Exposes the PaymentPartnerMeta constructor as a function value, so a removeCancellable reader
 * maps straight into that object.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object PaymentPartnerMetaReader : Function1<removeCancellable,
    WalletOtpValidateMutation.PaymentPartnerMeta> {
  public override operator fun invoke(reader: removeCancellable):
      WalletOtpValidateMutation.PaymentPartnerMeta = WalletOtpValidateMutation.PaymentPartnerMeta(reader)
}
