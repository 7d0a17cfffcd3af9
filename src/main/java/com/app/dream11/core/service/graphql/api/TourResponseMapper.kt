/*
 * Maps a response reader to the carousel query's Tour by delegating to
 * MyMatchesCarouselQuery.Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class TourResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Tour> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Tour {
        return MyMatchesCarouselQuery.Tour.invoke(responseReader)
    }
}
