/*
 * Maps a response reader to one Edge of the carousel query by delegating to
 * MyMatchesCarouselQuery.Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class EdgeResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Edge> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Edge {
        return MyMatchesCarouselQuery.Edge.invoke(responseReader)
    }
}
