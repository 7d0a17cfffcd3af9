/*
 * Reads one Artwork2 list item by handing the item reader LiveBroadcastArtworkFieldsReader, which
 * builds the object from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import o.removeCancellable

internal object LiveBroadcastArtworkReader : Function1<removeCancellable.valueOf,
    Artwork2> {
  override fun invoke(reader: removeCancellable.valueOf): Artwork2 =
      reader.values(LiveBroadcastArtworkFieldsReader)
}
