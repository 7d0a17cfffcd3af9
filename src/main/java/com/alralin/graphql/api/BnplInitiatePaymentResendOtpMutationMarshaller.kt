/*
 * Writes the resend-OTP mutation's inputs onto an Apollo input writer by field name; every field
 * is written unconditionally, and the customer object is serialized by its own marshaller.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class BnplInitiatePaymentResendOtpMutationMarshaller(
  private val mutation: BnplInitiatePaymentResendOtpMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    // The enum goes over the wire as its rawValue string.
    writer.writeString("bnplName", mutation.bnplName.rawValue)
    writer.writeString("txnRefNo", mutation.txnRefNo)
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
