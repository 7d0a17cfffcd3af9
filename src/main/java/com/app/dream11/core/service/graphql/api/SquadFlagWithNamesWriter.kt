/*
 * Writes FlagWithName values as list items, one object per value, each from that value's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object SquadFlagWithNamesWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.FlagWithName>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.FlagWithName>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// A null list writes nothing, and order follows the list.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
