/*
 * Exposes the PhonepeAvailability parser as a plain function value, passing each response reader
 * to that type's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CheckPhonePeAvailabilityMapper :
    (ResponseReader) -> CheckPhonePeAvailabilityQuery.PhonepeAvailability {
  override fun invoke(reader: ResponseReader): CheckPhonePeAvailabilityQuery.PhonepeAvailability =
      CheckPhonePeAvailabilityQuery.PhonepeAvailability.invoke(reader)
}
