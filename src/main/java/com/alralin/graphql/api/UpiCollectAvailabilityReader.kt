/*
 * Wraps UpiCollectAvailabilityQuery.UpiCollectAvailability.invoke as a function value, so the
 * availability object can be built from a ResponseReader wherever such a reader function is
 * expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpiCollectAvailabilityReader : Function1<ResponseReader,UpiCollectAvailabilityQuery.UpiCollectAvailability> {
    
    override fun invoke(reader: ResponseReader): UpiCollectAvailabilityQuery.UpiCollectAvailability = UpiCollectAvailabilityQuery.UpiCollectAvailability.invoke(reader)
    
}
