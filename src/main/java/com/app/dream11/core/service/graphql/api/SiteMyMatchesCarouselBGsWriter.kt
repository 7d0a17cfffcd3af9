/*
 * Writes MyMatchesCarouselBG values as list items, one object per value, each produced by that
 * value's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object SiteMyMatchesCarouselBGsWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// A null list writes nothing, and items keep list order.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
