/*
 * Writes each Flag2 of a list as one object item, in list order, through its own marshaller; a
 * null list writes no items, and an empty one writes none either.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Squad2FlagListWriter :
    Function2<List<ShmeUpcomingMatchesQuery.Flag2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
