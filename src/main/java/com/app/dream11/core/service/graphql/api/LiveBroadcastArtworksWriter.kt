/*
 * Writes artworks as list items, one object per artwork, each from that artwork's marshaller and
 * in list order.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseDataWriter

object LiveBroadcastArtworksWriter : Lambda<Unit>(2), (List<MyMatchesCarouselQuery.Artwork>?, ResponseDataWriter.ListItemWriter) -> Unit {
	
	override fun invoke(
		list: List<MyMatchesCarouselQuery.Artwork>?,
		listItemWriter: ResponseDataWriter.ListItemWriter,
	) {
		// A null list writes no items at all.
		list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
	}
	
}
