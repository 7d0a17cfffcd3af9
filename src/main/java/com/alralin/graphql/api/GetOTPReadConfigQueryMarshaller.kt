/*
 * Writes the five string variables of a GetOTPReadConfigQuery into an InputFieldWriter in a fixed
 * order. GetOTPReadConfigQueryVariables.marshaller() creates a new one on each call.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetOTPReadConfigQueryMarshaller(
  private val query: GetOTPReadConfigQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("base64Request", query.base64Request)
  }
}
