/*
 * Writes a list of squads as list items, one object per squad, each produced by that squad's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object EdgeSquadsWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Squad>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Squad>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// A null list writes nothing, and items go out in list order.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
