/*
 * Holds the live-broadcast readers for both queries. EdgeLiveBroadcastReader reads the carousel
 * query's LiveBroadcast and LiveBroadcastReader reads the upcoming-matches query's LiveBroadcast,
 * each from its own reader type.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader
import support.KotlinResponseReader
import support.ResponseReader

object EdgeLiveBroadcastReader : Lambda<MyMatchesCarouselQuery.LiveBroadcast>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.LiveBroadcast {
	
	/**
	 * Builds the result directly from the reader passed in; no fields are read here.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.LiveBroadcast {
		return MyMatchesCarouselQuery.LiveBroadcast(reader)
	}
	
}

/**
 * Reads the live broadcast of an edge.
 */
internal object LiveBroadcastReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast = ShmeUpcomingMatchesQuery.LiveBroadcast.invoke(reader)
}
