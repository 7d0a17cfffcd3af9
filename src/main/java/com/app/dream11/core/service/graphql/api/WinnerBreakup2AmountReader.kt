/*
 * Callable that builds one Amount2 by passing the response reader to
 * ShmeUpcomingMatchesQuery.Amount2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object WinnerBreakup2AmountReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount2> {
  override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount2 =
      ShmeUpcomingMatchesQuery.Amount2.invoke(responseReader)
}
