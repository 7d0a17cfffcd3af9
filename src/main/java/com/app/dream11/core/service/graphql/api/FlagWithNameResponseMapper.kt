/*
 * Maps a response reader to a FlagWithName of the carousel query, returning the result of
 * MyMatchesCarouselQuery.FlagWithName.invoke unchanged.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class FlagWithNameResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.FlagWithName> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.FlagWithName {
        return MyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
    }
}
