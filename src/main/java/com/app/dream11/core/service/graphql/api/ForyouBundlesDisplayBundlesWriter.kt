/*
 * Writes a list of DisplayBundle values as response list items, keeping list order, with each item
 * written as a nested object by its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayBundle
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ForyouBundlesDisplayBundlesWriter : Function2<List<DisplayBundle>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<DisplayBundle>?, `listItemWriter`: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes no items.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
