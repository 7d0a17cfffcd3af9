/*
 * Builds one Edge from the reader given. MatchesEdgesReader uses it as the object reader for each
 * edge list entry.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object MatchesEdgeItemReader : Lambda<MyMatchesCarouselQuery.Edge>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Edge {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Edge {
		return MyMatchesCarouselQuery.Edge(reader)
	}
	
}
