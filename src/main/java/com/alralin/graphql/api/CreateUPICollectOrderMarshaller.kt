/*
 * Writes the variables of a CreateUPICollectOrderMutation into an InputFieldWriter in a fixed
 * order, with the six scalar fields first and then the two nested input objects.
 * CreateUPICollectOrderVariables.marshaller() creates one of these for the mutation it wraps.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateUPICollectOrderMarshaller(
  private val mutation: CreateUPICollectOrderMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("accountKey", mutation.accountKey)
    writer.writeString("merchantKey", mutation.merchantKey)
    writer.writeString("orderNumber", mutation.orderNumber)
    writer.writeDouble("amount", mutation.amount)
    writer.writeString("checksum", mutation.checksum)
    writer.writeString("base64Request", mutation.base64Request)
    // Nested inputs are written through their own marshallers, so the layout of their fields is
    // set by those types and not here.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeObject("postPaymentUrl", mutation.postPaymentUrl.marshaller())
  }
}
