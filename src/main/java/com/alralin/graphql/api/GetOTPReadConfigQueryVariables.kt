/*
 * Exposes the five string variables of a GetOTPReadConfigQuery in two forms: a map keyed by name
 * through valueMap(), and a GetOTPReadConfigQueryMarshaller through marshaller(). Both use the
 * same keys, and neither has optional or nested inputs.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation as GraphqlOperation
import lib.InputFieldMarshaller

class GetOTPReadConfigQueryVariables internal constructor(
  private val query: GetOTPReadConfigQuery
) : GraphqlOperation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["customerId"] = query.customerId
    result["checksum"] = query.checksum
    result["accountKey"] = query.accountKey
    result["merchantKey"] = query.merchantKey
    result["base64Request"] = query.base64Request
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return GetOTPReadConfigQueryMarshaller(query)
  }
}
