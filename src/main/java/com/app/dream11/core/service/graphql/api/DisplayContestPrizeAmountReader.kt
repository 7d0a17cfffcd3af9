/*
 * Builds a PrizeAmount from one nested response object by passing the reader to the invoke
 * function on PrizeAmount's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.PrizeAmount
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestPrizeAmountReader : Lambda<PrizeAmount>(1), Function1<ResponseReader, PrizeAmount> {
  override fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount.invoke(reader)
}
