/*
 * Writes the PhonePe availability query's five inputs onto an Apollo input writer by name, with
 * checksum before base64Request and the customer object serialized by its own marshaller.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class CheckPhonePeAvailabilityQueryMarshaller(
  private val query: CheckPhonePeAvailabilityQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeObject("customer", query.customer.marshaller())
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
  }
}
