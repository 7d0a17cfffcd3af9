/*
 * Presents the PhonePe availability query's arguments as a name-to-value map and returns the
 * marshaller that writes the same query into the request.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class CheckPhonePeAvailabilityQueryVariables internal constructor(
  private val query: CheckPhonePeAvailabilityQuery
) : Operation.Variables() {
  /**
   * All five keys are always present, and the map holds the query's field objects as they are,
   * including customer, which is not marshalled here.
   */
  public override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    result["merchantKey"] = query.merchantKey
    result["accountKey"] = query.accountKey
    result["customer"] = query.customer
    result["checksum"] = query.checksum
    result["base64Request"] = query.base64Request
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = CheckPhonePeAvailabilityQueryMarshaller(query)
}
