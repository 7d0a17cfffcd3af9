/*
 * Turns a response reader into a ContestSummary1 by passing it unchanged to
 * ContestSummary1.invoke, and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the contest summary of an Edge1.
 */
internal object ContestSummary1Reader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary1> {
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.ContestSummary1 = ShmeUpcomingMatchesQuery.ContestSummary1.invoke(reader)
}
