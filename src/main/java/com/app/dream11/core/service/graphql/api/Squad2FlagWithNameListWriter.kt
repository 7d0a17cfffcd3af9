/*
 * Writes a list of FlagWithName2 as object items, one per element in list order, each through that
 * element's marshaller; a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Squad2FlagWithNameListWriter :
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
