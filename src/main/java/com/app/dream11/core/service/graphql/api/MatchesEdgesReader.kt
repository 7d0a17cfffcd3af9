/*
 * Reads one edge list entry as a nested object, handing MatchesEdgeItemReader to readObject so
 * that it builds the Edge.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

object MatchesEdgesReader : Lambda<MyMatchesCarouselQuery.Edge>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.Edge {
	
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.Edge {
		return reader.readObject(MatchesEdgeItemReader)
	}
	
}
