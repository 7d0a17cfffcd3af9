/*
 * Exposes the BnplInitiatePaymentResendOtp parser as a plain function value, passing each response
 * reader straight to that type's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplInitiatePaymentResendOtpMapper : (ResponseReader) ->
    BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp {
  override fun invoke(reader: ResponseReader): BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp =
      BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp.invoke(reader)
}
