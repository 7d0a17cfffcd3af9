/*
 * Writes a list of Artwork1 values as response list items, keeping their order, with each item
 * written as a nested object by its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object LiveBroadcast1ArtworksWriter : Function2<List<Artwork1>?, ResponseWriter.ListItemWriter,
        Unit> {
  override operator fun invoke(list: List<Artwork1>?, `listItemWriter`: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
