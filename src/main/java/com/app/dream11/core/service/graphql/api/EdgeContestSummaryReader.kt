package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeContestSummaryReader : Lambda<MyMatchesCarouselQuery.ContestSummary>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.ContestSummary {
	
	/**
	 * Used when a contest summary field is read as a nested object rather than through a mapper.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.ContestSummary {
		return MyMatchesCarouselQuery.ContestSummary(reader)
	}
	
}
