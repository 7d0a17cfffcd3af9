/*
 * Writes a list of edges one object at a time through each element's marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CustomMatchesEdgesWriter : Function2<List<ShmeUpcomingMatchesQuery.Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<ShmeUpcomingMatchesQuery.Edge1?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing, and a null edge is not skipped: null is passed to
        // writeObject instead.
        list?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
