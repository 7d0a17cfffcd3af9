package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataWriter

object SquadFlagWithNamesWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.FlagWithName>?, ResponseDataWriter.ItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.FlagWithName>?,
		listItemWriter: ResponseDataWriter.ItemWriter,
	) {
		// Null list means no items written; each entry serializes via its own marshaller, in list
		// order.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
