/*
 * Single-argument function object that builds a CurrentPrizeAmount from a nested response object
 * by delegating the reader to CurrentPrizeAmount's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.CurrentPrizeAmount
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestCurrentPrizeAmountReader : Lambda<CurrentPrizeAmount>(1), Function1<ResponseReader, CurrentPrizeAmount> {
  override fun invoke(reader: ResponseReader):
      CurrentPrizeAmount = CurrentPrizeAmount.invoke(reader)
}
