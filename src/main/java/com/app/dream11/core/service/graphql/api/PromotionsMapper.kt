/*
 * Maps a response reader to Promotions by delegating to its invoke factory, as a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class PromotionsMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Promotions> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions = ShmeUpcomingMatchesQuery.Promotions.invoke(responseReader)
}
