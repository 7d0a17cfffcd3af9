/*
 * Maps a response reader to Promotions1 by passing it to that type's invoke factory, as a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class Promotions1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Promotions1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions1 = ShmeUpcomingMatchesQuery.Promotions1.invoke(responseReader)
}
