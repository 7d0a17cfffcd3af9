package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object MatchesEdgesWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Edge?>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Edge?>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// Edges may be null individually, so a null entry is written as a null object, keeping
		// list positions.
		list?.forEach { it.let { listItemWriter.writeObject(it?.marshaller()) } }
	}
	
}
