package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the "for you" contests of an Edge1.
 */
internal object ForyouContestsReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.ForyouContests> {
  /**
   * Delegates to the companion invoke of ForyouContests; the object holds no state.
   */
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.ForyouContests = ShmeUpcomingMatchesQuery.ForyouContests.invoke(reader)
}
