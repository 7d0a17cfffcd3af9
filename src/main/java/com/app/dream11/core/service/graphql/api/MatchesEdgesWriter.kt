/*
 * Writes lists of match edges as list items. The outer object handles the carousel query's edges,
 * and the nested Upcoming object handles the upcoming-matches query's edges.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge
import o.hasEnabledCallbacks

object MatchesEdgesWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Edge?>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Edge?>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// Unlike the other list writers, elements may be null. A null edge is not skipped; it
		// still causes a writeObject call, with a null marshaller.
		list?.forEach { it.let { listItemWriter.writeObject(it?.marshaller()) } }
	}

    /** The same for ShmeUpcomingMatchesQuery's match edges. */
    object Upcoming : Function2<List<Edge?>?, hasEnabledCallbacks.values, Unit> {
      override fun invoke(list: List<Edge?>?, listItemWriter: hasEnabledCallbacks.values) {
        // Same null handling, done through the writer's Instrument method.
        list?.forEach { value -> listItemWriter.Instrument(value?.marshaller()) }
      }
    }
}
