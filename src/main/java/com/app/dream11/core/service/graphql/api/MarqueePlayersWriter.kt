/*
 * Writes a list of nullable Players, one Instrument call per entry in list order. A null list
 * writes nothing, but a null entry is passed as null rather than skipped.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import o.hasEnabledCallbacks

internal object MarqueePlayersWriter : Function2<List<Player?>?, hasEnabledCallbacks.values, Unit> {
  override fun invoke(list: List<Player?>?, listItemWriter: hasEnabledCallbacks.values) {
    list?.forEach { value -> listItemWriter.Instrument(value?.marshaller()) }
  }
}
