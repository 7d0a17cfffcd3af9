/*
 * Exposes DepositListingOptionQuery's arguments as a map from names to values and hands
 * serialization to DepositListingOptionQueryVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api.payments

import o.InputFieldMarshaller
import o.Operation

public class DepositListingOptionQueryVariables(
  private val query: DepositListingOptionQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // page and amount are added only when defined, so unset ones are left out of the map instead
    // of being sent as null, while version is always added.
    if (query.page.defined) {
      result["page"] = query.page.value
    }
    result["version"] = query.version
    if (query.amount.defined) {
      result["amount"] = query.amount.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller = DepositListingOptionQueryVariablesMarshaller(query)
}
