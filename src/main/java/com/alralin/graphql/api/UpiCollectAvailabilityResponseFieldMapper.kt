/*
 * Maps a response read through a ResponseReader to UpiCollectAvailabilityQuery.Data by delegating
 * entirely to Data.invoke.
 */
package com.alralin.graphql.api

import o.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpiCollectAvailabilityResponseFieldMapper : ResponseFieldMapper<UpiCollectAvailabilityQuery.Data> {
    
    override fun map(responseReader: ResponseReader): UpiCollectAvailabilityQuery.Data = UpiCollectAvailabilityQuery.Data.invoke(responseReader)
    
}
