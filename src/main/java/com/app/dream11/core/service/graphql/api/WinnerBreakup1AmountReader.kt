/*
 * Callable that builds one Amount1 by passing the response reader to
 * ShmeUpcomingMatchesQuery.Amount1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object WinnerBreakup1AmountReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount1> {
  override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount1 =
      ShmeUpcomingMatchesQuery.Amount1.invoke(responseReader)
}
