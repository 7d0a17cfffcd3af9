/*
 * Reads one MyMatchesCarouselBG list entry as a nested object, handing
 * SiteMyMatchesCarouselBGItemReader to readObject to build the value.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

object SiteMyMatchesCarouselBGReader : Lambda<MyMatchesCarouselQuery.MyMatchesCarouselBG>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.MyMatchesCarouselBG {
	
	/**
	 * Called once per list element.
	 */
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.MyMatchesCarouselBG {
		return reader.readObject(SiteMyMatchesCarouselBGItemReader)
	}
	
}
