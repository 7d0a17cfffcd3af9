/*
 * Maps a response reader to a ContestSummary. map adds no logic and returns whatever
 * MyMatchesCarouselQuery.ContestSummary.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseObjectMapper
import o.ResponseDataReader

class ContestSummaryResponseMapper: ResponseObjectMapper<MyMatchesCarouselQuery.ContestSummary> {
    override fun map(responseReader: ResponseDataReader): MyMatchesCarouselQuery.ContestSummary {
        return MyMatchesCarouselQuery.ContestSummary.invoke(responseReader)
    }
}
