/*
 * Builds a Player from a response reader by delegating to Player.invoke. MarqueePlayerReader hands
 * this object to each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import o.removeCancellable

internal object MarqueePlayerFieldsReader : Function1<removeCancellable, Player> {
  override fun invoke(reader: removeCancellable): Player = Player.invoke(reader)
}
