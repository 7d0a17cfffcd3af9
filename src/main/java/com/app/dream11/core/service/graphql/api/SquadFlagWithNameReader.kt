/*
 * Reads one list entry as a nested object, passing SquadFlagWithNameItemReader.Carousel to
 * readObject to produce the carousel query's FlagWithName.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

object SquadFlagWithNameReader : Lambda<MyMatchesCarouselQuery.FlagWithName>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.FlagWithName {
	
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.FlagWithName {
		return reader.readObject(SquadFlagWithNameItemReader.Carousel)
	}
	
}
