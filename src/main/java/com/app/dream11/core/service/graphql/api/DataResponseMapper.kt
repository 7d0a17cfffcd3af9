/*
 * Maps a response reader to the query's top-level Data by delegating to
 * MyMatchesCarouselQuery.Data.invoke and returning its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class DataResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.Data> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.Data {
        return MyMatchesCarouselQuery.Data.invoke(responseReader)
    }
}
