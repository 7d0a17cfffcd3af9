/*
 * Writes each Squad in a nullable list as a nested object using its marshaller, and writes nothing
 * for a null list.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadListWriter : Function2<List<MatchData.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MatchData.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
