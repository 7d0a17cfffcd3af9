/*
 * Exposes the query's variables as a map and as a marshaller; both include only the inputs that
 * were explicitly set.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.InputFieldMarshaller
import o.Operation

class GetRecommendedProfileVariables(
  private val query: GetRecommendedProfileQuery
) : Operation.Variables() {
  /**
   * Undefined inputs are left out of the map, so with neither input set the result is empty, while
   * a defined null stays as a null entry.
   */
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    if (query.limit.defined) {
      result["limit"] = query.limit.value
    }
    if (query.screen.defined) {
      result["screen"] = query.screen.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return GetRecommendedProfileMarshaller(query)
  }
}
