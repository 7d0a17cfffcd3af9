/*
 * Callable that writes each Flag2 of a response list as an object through its own marshaller, in
 * list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Squad2FlagsWriter : Function2<List<ShmeUpcomingMatchesQuery.Flag2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(flags: List<ShmeUpcomingMatchesQuery.Flag2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null flags list writes no items.
    flags?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
