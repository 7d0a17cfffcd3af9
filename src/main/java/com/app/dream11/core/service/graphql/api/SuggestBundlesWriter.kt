/*
 * Callable that writes each Edge2 of a response list as an object through its marshaller, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SuggestBundlesWriter :
    Function2<List<ShmeUpcomingMatchesQuery.Edge2?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(suggestBundles: List<ShmeUpcomingMatchesQuery.Edge2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null edge is passed to writeObject as null rather than skipped; a null list writes
    // nothing.
    suggestBundles?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
