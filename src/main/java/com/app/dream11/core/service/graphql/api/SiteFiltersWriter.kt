/*
 * Writes every Filter in a list through the list item writer using each item's marshaller, in list
 * order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SiteFiltersWriter : Function2<List<ShmeUpcomingMatchesQuery.Filter>?,
        ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Filter>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach{listItemWriter.writeObject(it.marshaller())}
  }
}
