/*
 * Builds one Artwork from the reader given. LiveBroadcastArtworkReader uses it as the object
 * reader for each artwork list entry.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object LiveBroadcastArtworkItemReader : Lambda<MyMatchesCarouselQuery.Artwork>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Artwork {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Artwork {
		return MyMatchesCarouselQuery.Artwork(reader)
	}
	
}
