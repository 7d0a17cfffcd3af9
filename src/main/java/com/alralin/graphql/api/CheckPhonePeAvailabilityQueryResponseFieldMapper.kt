/*
 * Builds the PhonePe availability query's top-level Data from a response reader by handing it to
 * Data's own invoke factory.
 */
package com.alralin.graphql.api

import lib.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CheckPhonePeAvailabilityQueryResponseFieldMapper :
    ResponseFieldMapper<CheckPhonePeAvailabilityQuery.Data> {
  public override fun map(responseReader: ResponseReader): CheckPhonePeAvailabilityQuery.Data =
      CheckPhonePeAvailabilityQuery.Data.invoke(responseReader)
}
