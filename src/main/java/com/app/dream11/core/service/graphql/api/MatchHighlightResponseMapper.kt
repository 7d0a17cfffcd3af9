/*
 * Maps a response reader to a MatchHighlight of the carousel query. The result is whatever
 * MyMatchesCarouselQuery.MatchHighlight.invoke returns.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class MatchHighlightResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.MatchHighlight> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.MatchHighlight {
        return MyMatchesCarouselQuery.MatchHighlight.invoke(responseReader)
    }
}
