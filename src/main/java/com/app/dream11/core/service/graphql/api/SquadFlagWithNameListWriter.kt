/*
 * Serialises flag-with-name lists item by item, each through its own marshaller, keeping list
 * order. The outer object covers ContestShareQuery; the nested Upcoming object repeats the loop
 * for ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadFlagWithNameListWriter : Function2<List<ContestShareQuery.FlagWithName>?,
    ListItemWriter, Unit> {

    override fun invoke(
        list: List<ContestShareQuery.FlagWithName>?,
        listItemWriter: ListItemWriter
    ) {
        // Null and empty lists both leave the writer untouched; no placeholder entry is written
        // for a missing list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }

    /** The same for ShmeUpcomingMatchesQuery's flags with name. */
    object Upcoming :
        Function2<List<ShmeUpcomingMatchesQuery.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
      override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?,
          listItemWriter: ResponseWriter.ListItemWriter) {
        // Same null and empty handling as the outer writer above.
        list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
      }
    }
}
