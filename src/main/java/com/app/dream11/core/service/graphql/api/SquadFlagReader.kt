/*
 * Reads one flag list entry as a nested object, passing SquadFlagItemReader.Carousel to readObject
 * to produce the carousel query's Flag.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

object SquadFlagReader : Lambda<MyMatchesCarouselQuery.Flag>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.Flag {
	
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.Flag {
		return reader.readObject(SquadFlagItemReader.Carousel)
	}
	
}
