/*
 * Gives the resend-OTP mutation's arguments as a name-to-value map and supplies the marshaller
 * that writes the same mutation into the request.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class BnplInitiatePaymentResendOtpMutationVariables internal constructor(
  private val mutation: BnplInitiatePaymentResendOtpMutation
) : Operation.Variables() {
  /**
   * All seven keys are always present and the map type admits no null values; customer and
   * bnplName are stored as their objects, and only the marshaller reduces them to a nested object
   * and a raw string.
   */
  public override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    result["merchantKey"] = mutation.merchantKey
    result["accountKey"] = mutation.accountKey
    result["customer"] = mutation.customer
    result["bnplName"] = mutation.bnplName
    result["txnRefNo"] = mutation.txnRefNo
    result["base64Request"] = mutation.base64Request
    result["checksum"] = mutation.checksum
    return result
  }

  public override fun marshaller(): InputFieldMarshaller =
      BnplInitiatePaymentResendOtpMutationMarshaller(mutation)
}
