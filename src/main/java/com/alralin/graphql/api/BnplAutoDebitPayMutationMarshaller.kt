/*
 * Writes the auto-debit pay mutation's inputs onto an Apollo input writer, one named field at a
 * time, and hands the nested customer and postPaymentUrl objects to their own marshallers.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class BnplAutoDebitPayMutationMarshaller(
  private val mutation: BnplAutoDebitPayMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeObject("customer", mutation.customer.marshaller())
    // The enum goes over the wire as its rawValue string.
    writer.writeString("bnplName", mutation.bnplName.rawValue)
    writer.writeDouble("amount", mutation.amount)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
    // offerTags is optional and is written only when the input was set
    if (mutation.offerTags.defined) {
      // When offerTags is defined but holds null, the let yields null, so offerTags is written as
      // an explicit null rather than left out.
      writer.writeList("offerTags", mutation.offerTags.value?.let {
        BnplAutoDebitPayOfferTagsWriter(it)
      })
    }
    writer.writeString("base64Request", mutation.base64Request)
    writer.writeString("checksum", mutation.checksum)
  }
}
