package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object LiveBroadcastArtworkReader : Lambda<MyMatchesCarouselQuery.Artwork>(1),
	(ResponseDataReader.ItemReader) -> MyMatchesCarouselQuery.Artwork {
	
	/**
	 * Each list entry is opened as a nested object before Artwork parsing, matching how the writer
	 * emits items.
	 */
	override fun invoke(reader: ResponseDataReader.ItemReader): MyMatchesCarouselQuery.Artwork {
		return reader.readObject(LiveBroadcastArtworkItemReader)
	}
	
}
