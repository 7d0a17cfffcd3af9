/*
 * Maps a response reader to Player by delegating to its invoke factory, as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class PlayerMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Player> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Player = ShmeUpcomingMatchesQuery.Player.invoke(responseReader)
}
