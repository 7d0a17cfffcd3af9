package com.alralin.graphql.api

import lib.ResponseReader

/**
 * Function-object wrapper exposing the availability result factory as a reader lambda.
 */
internal object CheckPhonePeAvailabilityMapper :
    (ResponseReader) -> CheckPhonePeAvailabilityQuery.PhonepeAvailability {
  override fun invoke(reader: ResponseReader): CheckPhonePeAvailabilityQuery.PhonepeAvailability =
      CheckPhonePeAvailabilityQuery.PhonepeAvailability.invoke(reader)
}
