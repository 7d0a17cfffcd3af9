/*
 * Writes a squads list item by item, each through its own marshaller and in list order; a null or
 * empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchSquadsListWriter : Function2<List<ContestShareQuery.Squad>?, ListItemWriter,
    Unit> {

    override fun invoke(list: List<ContestShareQuery.Squad>?, listItemWriter: ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
