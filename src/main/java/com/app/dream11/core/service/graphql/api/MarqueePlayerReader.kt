/*
 * Reads one Player list item by passing MarqueePlayerFieldsReader to the item reader's values
 * call, which returns the Player.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import o.removeCancellable

internal object MarqueePlayerReader : Function1<removeCancellable.valueOf, Player> {
  override fun invoke(reader: removeCancellable.valueOf): Player =
      reader.values(MarqueePlayerFieldsReader)
}
