package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the match highlight of an edge.
 */
internal object MatchHighlightReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.MatchHighlight> {
  /**
   * Delegates to the companion invoke of MatchHighlight; this object only adapts it to the reader
   * interface.
   */
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.MatchHighlight = ShmeUpcomingMatchesQuery.MatchHighlight.invoke(reader)
}
