package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads a single winner breakup entry of a display contest.
 */
internal object DisplayContest1WinnerBreakupItemReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.WinnerBreakup1> {
  /**
   * Delegates to the companion invoke of WinnerBreakup1; the reader is stateless and may be shared
   * across responses.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup1 =
      ShmeUpcomingMatchesQuery.WinnerBreakup1.invoke(reader)
}
