/*
 * Callable that builds one Amount by passing the response reader to
 * ShmeUpcomingMatchesQuery.Amount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object WinnerBreakupAmountReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Amount> {
  override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount.invoke(responseReader)
}
