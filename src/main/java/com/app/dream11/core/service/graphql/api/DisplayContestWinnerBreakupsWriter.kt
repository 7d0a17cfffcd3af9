/*
 * Writes a list of WinnerBreakup values into a response list, one nested object per item, each
 * produced by that item's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.WinnerBreakup
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DisplayContestWinnerBreakupsWriter : Lambda<Unit>(2), Function2<List<WinnerBreakup>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<WinnerBreakup>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items, and so does an empty one; items are written in list order.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
