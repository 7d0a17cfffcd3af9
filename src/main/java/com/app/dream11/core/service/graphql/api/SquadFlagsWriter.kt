/*
 * Writes flags as list items, one object per flag, each produced by that flag's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object SquadFlagsWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Flag>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Flag>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// A null list writes no items.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
