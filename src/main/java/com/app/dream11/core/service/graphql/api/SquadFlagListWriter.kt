/*
 * Serialises flag lists item by item, each through its own marshaller, keeping list order. The
 * outer object handles ContestShareQuery flags; the nested Upcoming object repeats the same loop
 * for ShmeUpcomingMatchesQuery flags.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadFlagListWriter : Function2<List<ContestShareQuery.Flag>?, ListItemWriter,
    Unit> {

    override fun invoke(list: List<ContestShareQuery.Flag>?, listItemWriter: ListItemWriter) {
        // A null list is skipped by the safe call and an empty one loops zero times, so in both
        // cases nothing is written.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }

    /** The same for ShmeUpcomingMatchesQuery's flags. */
    object Upcoming :
        Function2<List<ShmeUpcomingMatchesQuery.Flag>?, ResponseWriter.ListItemWriter, Unit> {
      override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?,
          listItemWriter: ResponseWriter.ListItemWriter) {
        // Same null and empty handling as the outer writer: the writer receives no calls for
        // either.
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
      }
    }
}
