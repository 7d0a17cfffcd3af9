/*
 * Writes a possibly null list of Squad entries to a list item writer, each as one object from its
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinListWriter
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every squad of the list through its marshaller.
 */
internal object SquadListWriter : KotlinListWriter<List<ShmeUpcomingMatchesQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null input is skipped, so nothing is written.
    if (list != null) {
      for (squad in list) {
        listItemWriter.writeObject(squad.marshaller())
      }
    }
  }
}
