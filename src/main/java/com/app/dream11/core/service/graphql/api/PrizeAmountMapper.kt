/*
 * Maps a response reader to PrizeAmount by passing it to that type's invoke factory, as a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class PrizeAmountMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PrizeAmount> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PrizeAmount = ShmeUpcomingMatchesQuery.PrizeAmount.invoke(responseReader)
}
