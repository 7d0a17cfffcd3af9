package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SquadFlagWithNameReader : Lambda<MyMatchesCarouselQuery.FlagWithName>(1),
	(ResponseDataReader.ItemReader) -> MyMatchesCarouselQuery.FlagWithName {
	
	override fun invoke(reader: ResponseDataReader.ItemReader): MyMatchesCarouselQuery.FlagWithName {
		// Opens each list entry as a nested object before parsing it as a FlagWithName.
		return reader.readObject(SquadFlagWithNameItemReader)
	}
	
}
