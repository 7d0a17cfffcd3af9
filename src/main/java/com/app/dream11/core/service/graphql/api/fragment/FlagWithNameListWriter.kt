/*
 * Writes each FlagWithName in a nullable list as a nested object through its own marshaller, and
 * writes no items for a null list.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FlagWithNameListWriter : Function2<List<MatchData.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MatchData.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
