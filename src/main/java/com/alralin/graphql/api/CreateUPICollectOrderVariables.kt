/*
 * Exposes the variables of a CreateUPICollectOrderMutation in two forms. valueMap() returns a map
 * keyed by variable name, and marshaller() returns a CreateUPICollectOrderMarshaller that writes
 * the same eight keys.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation as GraphqlOperation
import lib.InputFieldMarshaller

class CreateUPICollectOrderVariables internal constructor(
  private val mutation: CreateUPICollectOrderMutation
) : GraphqlOperation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["accountKey"] = mutation.accountKey
    result["merchantKey"] = mutation.merchantKey
    result["orderNumber"] = mutation.orderNumber
    result["amount"] = mutation.amount
    result["checksum"] = mutation.checksum
    result["base64Request"] = mutation.base64Request
    // The nested customer and postPaymentUrl inputs are stored here as objects. The marshaller
    // instead serialises them through their own marshallers.
    result["customer"] = mutation.customer
    result["postPaymentUrl"] = mutation.postPaymentUrl
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return CreateUPICollectOrderMarshaller(mutation)
  }
}
