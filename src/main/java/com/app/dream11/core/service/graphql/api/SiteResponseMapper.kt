/*
 * Maps a response reader to the carousel query's Site by delegating to
 * MyMatchesCarouselQuery.Site.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class SiteResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Site> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Site {
        return MyMatchesCarouselQuery.Site.invoke(responseReader)
    }
}
