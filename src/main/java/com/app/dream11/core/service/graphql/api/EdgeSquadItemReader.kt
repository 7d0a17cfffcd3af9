package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeSquadItemReader : Lambda<MyMatchesCarouselQuery.Squad>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Squad {
	
	/**
	 * Builds one Squad from an object reader; EdgeSquadReader wraps it for list items.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Squad {
		return MyMatchesCarouselQuery.Squad(reader)
	}
	
}
