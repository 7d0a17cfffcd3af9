package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Flag list elements in list order, each through its own marshaller.
 */
internal object SquadFlagListWriter :
    Function2<List<ShmeUpcomingMatchesQuery.Flag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, the same output as an empty list.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
