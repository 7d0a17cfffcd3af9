/*
 * Reads one artwork list entry as a nested object, passing LiveBroadcastArtworkItemReader to
 * readObject so that it builds the Artwork.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

object LiveBroadcastArtworkReader : Lambda<MyMatchesCarouselQuery.Artwork>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.Artwork {
	
	/**
	 * Runs once per element of the list.
	 */
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.Artwork {
		return reader.readObject(LiveBroadcastArtworkItemReader)
	}
	
}
