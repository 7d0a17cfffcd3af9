/*
 * Builds one MyMatchesCarouselBG from the reader given. SiteMyMatchesCarouselBGReader uses it as
 * the object reader for each list entry.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SiteMyMatchesCarouselBGItemReader : Lambda<MyMatchesCarouselQuery.MyMatchesCarouselBG>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.MyMatchesCarouselBG {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.MyMatchesCarouselBG {
		return MyMatchesCarouselQuery.MyMatchesCarouselBG(reader)
	}
	
}
