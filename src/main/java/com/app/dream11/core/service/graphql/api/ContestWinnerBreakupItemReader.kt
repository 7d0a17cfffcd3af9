/*
 * Forwards the reader to WinnerBreakup2's invoke; ContestWinnerBreakupFieldReader passes this
 * object to readObject for each list entry.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ContestWinnerBreakupItemReader : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.WinnerBreakup2> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup2 =
      ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(reader)
}
