package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SiteMyMatchesCarouselBGReader : Lambda<MyMatchesCarouselQuery.MyMatchesCarouselBG>(1),
	(ResponseDataReader.ItemReader) -> MyMatchesCarouselQuery.MyMatchesCarouselBG {
	
	override fun invoke(reader: ResponseDataReader.ItemReader): MyMatchesCarouselQuery.MyMatchesCarouselBG {
		// Opens each background list entry as a nested object before parsing, matching the
		// writer's per-item objects.
		return reader.readObject(SiteMyMatchesCarouselBGItemReader)
	}
	
}
