package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the tour of an edge.
 */
internal object TourReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.Tour> {
  /**
   * Delegates to the companion invoke of Tour; the object holds no state.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour = ShmeUpcomingMatchesQuery.Tour.invoke(reader)
}
