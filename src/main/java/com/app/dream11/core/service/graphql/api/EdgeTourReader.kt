package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object EdgeTourReader : Lambda<MyMatchesCarouselQuery.Tour>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Tour {
	
	/**
	 * Lambda form of the Tour factory, so a nested tour field can be read by readObject.
	 */
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Tour {
		return MyMatchesCarouselQuery.Tour(reader)
	}
	
}
