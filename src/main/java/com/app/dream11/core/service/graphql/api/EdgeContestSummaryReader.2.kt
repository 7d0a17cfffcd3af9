package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the contest summary of an edge.
 */
internal object ContestSummaryReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary> {
  /**
   * Delegates to the companion invoke of ContestSummary; this object only adapts it to the reader
   * interface.
   */
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.ContestSummary = ShmeUpcomingMatchesQuery.ContestSummary.invoke(reader)
}
