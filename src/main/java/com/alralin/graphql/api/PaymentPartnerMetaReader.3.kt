/*
 * Wraps PaymentPartnerMeta's invoke as a singleton function value that reads the partner meta
 * object from a reader.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object PaymentPartnerMetaReader : (removeCancellable) -> WalletValidateOtpWithKycMutation.PaymentPartnerMeta {
  override fun invoke(reader: removeCancellable): WalletValidateOtpWithKycMutation.PaymentPartnerMeta = WalletValidateOtpWithKycMutation.PaymentPartnerMeta.invoke(reader)
}
