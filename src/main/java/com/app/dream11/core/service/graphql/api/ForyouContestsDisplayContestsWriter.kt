/*
 * Writes a list of DisplayContest values as response list items, keeping list order, with each
 * item written as a nested object by its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ForyouContestsDisplayContestsWriter : Function2<List<DisplayContest>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<DisplayContest>?, `listItemWriter`: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes nothing.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
