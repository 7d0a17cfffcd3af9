package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge
import o.hasEnabledCallbacks

/**
 * A null list writes nothing; a null edge writes a null item, so the item count matches the input
 * list.
 */
internal object MatchesEdgesWriter : Function2<List<Edge?>?, hasEnabledCallbacks.values, Unit> {
  override fun invoke(list: List<Edge?>?, listItemWriter: hasEnabledCallbacks.values) {
    list?.forEach { value -> listItemWriter.Instrument(value?.marshaller()) }
  }
}
