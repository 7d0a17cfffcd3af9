/*
 * Maps a response reader to a MyMatchesCarouselBG of the carousel query, returning the result of
 * MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke unchanged.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class MyMatchesCarouselBGResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.MyMatchesCarouselBG> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.MyMatchesCarouselBG {
        return MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(responseReader)
    }
}
