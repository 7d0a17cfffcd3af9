/*
 * Holds two contest-summary readers, one per query. EdgeContestSummaryReader builds the carousel
 * query's ContestSummary from a ResponseDataReader, and ContestSummaryReader builds the
 * upcoming-matches query's ContestSummary from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader
import support.KotlinResponseReader
import support.ResponseReader

object EdgeContestSummaryReader : Lambda<MyMatchesCarouselQuery.ContestSummary>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.ContestSummary {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.ContestSummary {
		return MyMatchesCarouselQuery.ContestSummary(reader)
	}
	
}

/**
 * Reads the contest summary of an edge.
 */
internal object ContestSummaryReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary> {
  /**
   * Adds no field handling of its own; the reader is passed unchanged to
   * ShmeUpcomingMatchesQuery.ContestSummary.invoke.
   */
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.ContestSummary = ShmeUpcomingMatchesQuery.ContestSummary.invoke(reader)
}
