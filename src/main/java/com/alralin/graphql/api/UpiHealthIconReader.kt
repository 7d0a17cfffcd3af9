/*
 * Wraps UpiCollectAvailabilityQuery.Icon.invoke as a function value that builds that query's Icon
 * from a ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpiHealthIconReader : Function1<ResponseReader,UpiCollectAvailabilityQuery.Icon> {
    
    override fun invoke(reader: ResponseReader): UpiCollectAvailabilityQuery.Icon = UpiCollectAvailabilityQuery.Icon.invoke(reader)
    
}
