/*
 * Maps a response reader to a Flag of the carousel query by delegating to
 * MyMatchesCarouselQuery.Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class FlagResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Flag> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Flag {
        return MyMatchesCarouselQuery.Flag.invoke(responseReader)
    }
}
