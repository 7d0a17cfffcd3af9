/*
 * Callable that writes each FlagWithName2 of a response list as an object through its own
 * marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Squad2FlagsWithNameWriter :
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(flags: List<ShmeUpcomingMatchesQuery.FlagWithName2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null flags list writes no items.
    flags?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
