package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested winner breakup object.
internal object ContestWinnerBreakupFieldReader : Function1<ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.WinnerBreakup2> {
  /**
   * Delegates to ContestWinnerBreakupItemReader, so both must agree on the WinnerBreakup2 shape;
   * entries are non-null.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.WinnerBreakup2 =
      reader.readObject<ShmeUpcomingMatchesQuery.WinnerBreakup2> (ContestWinnerBreakupItemReader)
}
