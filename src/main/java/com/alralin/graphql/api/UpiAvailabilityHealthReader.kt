/*
 * Wraps UpiCollectAvailabilityQuery.Health.invoke as a function value, building that query's
 * Health object from a ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpiAvailabilityHealthReader : Function1<ResponseReader,UpiCollectAvailabilityQuery.Health> {
    
    override fun invoke(reader: ResponseReader): UpiCollectAvailabilityQuery.Health = UpiCollectAvailabilityQuery.Health.invoke(reader)
    
}
