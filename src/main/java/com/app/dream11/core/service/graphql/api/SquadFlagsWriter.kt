package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataWriter

object SquadFlagsWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Flag>?, ResponseDataWriter.ItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Flag>?,
		listItemWriter: ResponseDataWriter.ItemWriter,
	) {
		// A null flag list writes nothing; each non-null flag writes itself through its
		// marshaller.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
