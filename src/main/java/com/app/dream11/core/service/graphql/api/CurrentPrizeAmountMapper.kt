/*
 * Builds a ShmeUpcomingMatchesQuery.CurrentPrizeAmount from the reader by forwarding to its
 * invoke, and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class CurrentPrizeAmountMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(responseReader)
}
