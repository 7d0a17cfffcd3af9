package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataWriter

object SiteMyMatchesCarouselBGsWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, ResponseDataWriter.ItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?,
		listItemWriter: ResponseDataWriter.ItemWriter,
	) {
		// A null background list writes no items; every entry is non-null and serialized by its
		// own marshaller.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
