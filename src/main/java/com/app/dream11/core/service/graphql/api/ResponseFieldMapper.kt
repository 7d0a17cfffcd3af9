/*
 * Maps a response reader to the carousel query's Data, doing the same as DataResponseMapper
 * through MyMatchesCarouselQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class ResponseFieldMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Data> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Data {
        return MyMatchesCarouselQuery.Data.invoke(responseReader)
    }
}
