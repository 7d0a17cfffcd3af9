/*
 * Maps a response reader to MarqueePlayers through the remove interface, leaving all field parsing
 * to MarqueePlayers.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MarqueePlayers
import o.remove
import o.removeCancellable

class MarqueePlayersMapper : remove<MarqueePlayers> {
  override fun map(responseReader: removeCancellable) = MarqueePlayers.invoke(responseReader)
}
