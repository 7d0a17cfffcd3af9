/*
 * Writes a list of Artwork2 values by passing each item's marshaller to Instrument in list order.
 * A null list writes nothing, and items are non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import o.hasEnabledCallbacks

internal object LiveBroadcastArtworksWriter : Function2<List<Artwork2>?, hasEnabledCallbacks.values, Unit> {
  override fun invoke(list: List<Artwork2>?, listItemWriter: hasEnabledCallbacks.values) {
    list?.forEach { value -> listItemWriter.Instrument(value.marshaller()) }
  }
}
