/*
 * Writes a list of winner breakups one object at a time through each element's marshaller, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestWinnerBreakupsWriter : Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing, and elements cannot be null, so each entry gets written.
        list?.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
