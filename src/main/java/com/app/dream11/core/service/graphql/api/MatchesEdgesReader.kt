package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object MatchesEdgesReader : Lambda<MyMatchesCarouselQuery.Edge>(1),
	(ResponseDataReader.ItemReader) -> MyMatchesCarouselQuery.Edge {
	
	override fun invoke(reader: ResponseDataReader.ItemReader): MyMatchesCarouselQuery.Edge {
		// Opens each edges list entry as a nested object, then parses it as an Edge.
		return reader.readObject(MatchesEdgeItemReader)
	}
	
}
