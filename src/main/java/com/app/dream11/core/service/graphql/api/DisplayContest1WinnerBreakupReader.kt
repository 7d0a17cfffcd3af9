package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item of the winner breakup as an object.
 */
internal object DisplayContest1WinnerBreakupReader : KotlinResponseReader<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.WinnerBreakup1> {
  /**
   * Each list element is read as a nested object through the item reader, so element parsing stays
   * in one place.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.WinnerBreakup1 = reader.`readObject`(DisplayContest1WinnerBreakupItemReader)

}
