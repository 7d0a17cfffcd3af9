/*
 * Lists the unlink-user mutation's arguments as a name-to-value map and returns the marshaller
 * that writes the same mutation into a request.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class BnplUnlinkUserMutationVariables internal constructor(
  private val mutation: BnplUnlinkUserMutation
) : Operation.Variables() {
  /**
   * All six keys are always set, and the values are the mutation's fields themselves, not the
   * serialized forms the marshaller produces.
   */
  public override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    result["merchantKey"] = mutation.merchantKey
    result["accountKey"] = mutation.accountKey
    result["customer"] = mutation.customer
    result["bnplName"] = mutation.bnplName
    result["base64Request"] = mutation.base64Request
    result["checksum"] = mutation.checksum
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = BnplUnlinkUserMutationMarshaller(mutation)
}
