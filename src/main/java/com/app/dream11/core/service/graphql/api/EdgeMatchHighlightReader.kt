/*
 * Provides the match-highlight readers for both queries: EdgeMatchHighlightReader for the carousel
 * query's ResponseDataReader, and MatchHighlightReader for the upcoming-matches query's
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader
import support.KotlinResponseReader
import support.ResponseReader

object EdgeMatchHighlightReader : Lambda<MyMatchesCarouselQuery.MatchHighlight>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.MatchHighlight {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.MatchHighlight {
		return MyMatchesCarouselQuery.MatchHighlight(reader)
	}
	
}

/**
 * Reads the match highlight of an edge.
 */
internal object MatchHighlightReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.MatchHighlight> {
  /**
   * Passes the reader unchanged to ShmeUpcomingMatchesQuery.MatchHighlight.invoke and returns what
   * it builds.
   */
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.MatchHighlight = ShmeUpcomingMatchesQuery.MatchHighlight.invoke(reader)
}
