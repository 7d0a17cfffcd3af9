/*
 * Writes the query's six arguments as string input fields, in the same order and under the same
 * names as the variables map.
 */
package com.alralin.graphql.api

import java.io.IOException
import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetSavedCardDetailQueryVariablesMarshaller(
  private val query: GetSavedCardDetailQuery
) : InputFieldMarshaller {
  /**
   * Any IOException from the writer is not caught here and reaches the caller of marshal.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("token", query.token)
    writer.writeString("base64Request", query.base64Request)
    writer.writeString("checksum", query.checksum)
  }
}
