package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeMatchHighlightReader : Lambda<MyMatchesCarouselQuery.MatchHighlight>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.MatchHighlight {
	
	/**
	 * Lambda form of the MatchHighlight factory, passed to readObject when the nested field is
	 * present.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.MatchHighlight {
		return MyMatchesCarouselQuery.MatchHighlight(reader)
	}
	
}
