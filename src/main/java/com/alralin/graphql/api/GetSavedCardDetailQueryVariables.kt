/*
 * Exposes the query's six string arguments as operation variables, either as a name-to-value map
 * or through a marshaller that writes the same fields.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class GetSavedCardDetailQueryVariables internal constructor(
  private val query: GetSavedCardDetailQuery
) : Operation.Variables() {
  /**
   * The keys must match the names GetSavedCardDetailQueryVariablesMarshaller writes. A fresh map
   * is built on each call.
   */
  override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
    put("merchantKey", query.merchantKey)
    put("accountKey", query.accountKey)
    put("customerId", query.customerId)
    put("token", query.token)
    put("base64Request", query.base64Request)
    put("checksum", query.checksum)
  }

  override fun marshaller(): InputFieldMarshaller = GetSavedCardDetailQueryVariablesMarshaller(query)
}
