/*
 * Maps a response reader to the carousel query's Matches by delegating to
 * MyMatchesCarouselQuery.Matches.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class MatchesResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Matches> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Matches {
        return MyMatchesCarouselQuery.Matches.invoke(responseReader)
    }
}
