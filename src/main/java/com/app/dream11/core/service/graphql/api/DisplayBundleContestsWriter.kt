/*
 * Writes a list of Contest values into a response list, one nested object per item, each produced
 * by that Contest's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Contest
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DisplayBundleContestsWriter : Lambda<Unit>(2), Function2<List<Contest>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<Contest>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items, and so does an empty one; items are written in list order.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
