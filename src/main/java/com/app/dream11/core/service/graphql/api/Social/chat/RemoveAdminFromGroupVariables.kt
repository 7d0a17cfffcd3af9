/*
 * Supplies the mutation's variables in two forms: a map of raw values, and a marshaller that
 * writes them typed into the request.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class RemoveAdminFromGroupVariables(
  private val mutation: RemoveAdminFromGroupMutation
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["channelUrl"] = mutation.channelUrl
    // Both inputs are always put in the map; users goes in as the raw list, and ID typing is
    // applied only by the marshaller.
    result["users"] = mutation.users
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return RemoveAdminFromGroupMarshaller(mutation)
  }
}
