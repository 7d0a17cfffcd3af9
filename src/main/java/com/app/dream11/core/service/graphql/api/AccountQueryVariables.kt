package com.app.dream11.core.service.graphql.api

import lib.InputFieldMarshaller
import lib.Operation

/**
 * The [Operation.Variables] of an [AccountQuery]; shouldShowIW is only
 * included when it is defined.
 */
class AccountQueryVariables(
  private val accountQuery: AccountQuery
) : Operation.Variables() {
  /**
   * Builds a fresh map on each call; with shouldShowIW undefined the map is empty.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
    if (accountQuery.shouldShowIW.defined) {
      it["shouldShowIW"] = accountQuery.shouldShowIW.value
    }
  }

  /**
   * Marshalling applies the same defined check, so the map and written input stay consistent.
   */
  override fun marshaller(): InputFieldMarshaller = AccountQueryVariablesMarshaller(accountQuery)
}
