/*
 * Maps a response reader to the carousel query's Squad by delegating to
 * MyMatchesCarouselQuery.Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class SquadResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Squad> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Squad {
        return MyMatchesCarouselQuery.Squad.invoke(responseReader)
    }
}
