/*
 * Provides tour readers for both queries. EdgeTourReader builds the carousel query's Tour from a
 * ResponseDataReader, and TourReader builds the upcoming-matches query's Tour from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader
import support.KotlinResponseReader
import support.ResponseReader

object EdgeTourReader : Lambda<MyMatchesCarouselQuery.Tour>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Tour {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Tour {
		return MyMatchesCarouselQuery.Tour(reader)
	}
	
}

/**
 * Reads the tour of an edge.
 */
internal object TourReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.Tour> {
  /**
   * Adds no field handling of its own.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour = ShmeUpcomingMatchesQuery.Tour.invoke(reader)
}
