package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes FlagWithName list elements in list order, each through its own marshaller.
 */
internal object SquadFlagWithNameListWriter :
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, the same output as an empty list.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
