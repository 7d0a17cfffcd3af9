/*
 * Builds the resend-OTP mutation's top-level Data from a response reader by deferring to Data's
 * own invoke factory, as ResponseFieldMapper requires.
 */
package com.alralin.graphql.api

import lib.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BnplInitiatePaymentResendOtpMutationResponseFieldMapper :
    ResponseFieldMapper<BnplInitiatePaymentResendOtpMutation.Data> {
  public override fun map(responseReader: ResponseReader): BnplInitiatePaymentResendOtpMutation.Data =
      BnplInitiatePaymentResendOtpMutation.Data.invoke(responseReader)
}
