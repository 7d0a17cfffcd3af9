/*
 * Turns the reader's current object into an Artwork by passing it straight to
 * MyMatchesCarouselQuery.Artwork.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class ArtworkResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Artwork> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Artwork {
        return MyMatchesCarouselQuery.Artwork.invoke(responseReader)
    }
}
