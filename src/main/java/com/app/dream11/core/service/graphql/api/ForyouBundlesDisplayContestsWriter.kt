/*
 * Writes a list of DisplayContest1 values as response list items, keeping list order, with each
 * item written as a nested object by its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ForyouBundlesDisplayContestsWriter : Function2<List<DisplayContest1>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<DisplayContest1>?,
      `listItemWriter`: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
