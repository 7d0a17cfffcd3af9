/*
 * Maps a response reader to a LiveBroadcast of the carousel query through
 * MyMatchesCarouselQuery.LiveBroadcast.invoke, adding no logic.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class LiveBroadcastResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.LiveBroadcast> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.LiveBroadcast {
        return MyMatchesCarouselQuery.LiveBroadcast.invoke(responseReader)
    }
}
