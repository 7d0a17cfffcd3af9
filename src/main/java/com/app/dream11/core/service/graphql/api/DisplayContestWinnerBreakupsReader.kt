/*
 * Reads one item of a winner breakup list: the list item reader opens the nested object and
 * DisplayContestWinnerBreakupReader turns it into a WinnerBreakup.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.WinnerBreakup
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestWinnerBreakupsReader : Lambda<WinnerBreakup>(1), Function1<ResponseReader.ListItemReader, WinnerBreakup> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      WinnerBreakup = reader.readObject(DisplayContestWinnerBreakupReader)
}
