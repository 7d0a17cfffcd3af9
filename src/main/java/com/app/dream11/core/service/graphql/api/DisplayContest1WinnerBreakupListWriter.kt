/*
 * Writes a possibly null list of WinnerBreakup1 entries to a list item writer, one object per
 * entry in list order.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinListWriter
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every winner breakup entry of the list through its marshaller.
 */
internal object DisplayContest1WinnerBreakupListWriter : KotlinListWriter<List<ShmeUpcomingMatchesQuery.WinnerBreakup1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty list.
    if (list != null) {
      for (breakup in list) {
        listItemWriter.writeObject(breakup.marshaller())
      }
    }
  }
}
