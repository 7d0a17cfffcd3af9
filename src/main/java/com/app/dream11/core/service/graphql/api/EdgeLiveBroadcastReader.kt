package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeLiveBroadcastReader : Lambda<MyMatchesCarouselQuery.LiveBroadcast>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.LiveBroadcast {
	
	/**
	 * Lambda form of the LiveBroadcast factory, for use with readObject on a nested field.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.LiveBroadcast {
		return MyMatchesCarouselQuery.LiveBroadcast(reader)
	}
	
}
