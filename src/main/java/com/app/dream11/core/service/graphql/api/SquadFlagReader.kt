package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SquadFlagReader : Lambda<MyMatchesCarouselQuery.Flag>(1),
	(ResponseDataReader.ItemReader) -> MyMatchesCarouselQuery.Flag {
	
	override fun invoke(reader: ResponseDataReader.ItemReader): MyMatchesCarouselQuery.Flag {
		// Each flag list entry is opened as a nested object, then parsed as a Flag.
		return reader.readObject(SquadFlagItemReader)
	}
	
}
