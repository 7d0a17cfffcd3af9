package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SquadFlagWithNameItemReader : Lambda<MyMatchesCarouselQuery.FlagWithName>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.FlagWithName {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.FlagWithName {
		// Builds one FlagWithName from an object reader; the list reader wraps it per entry.
		return MyMatchesCarouselQuery.FlagWithName(reader)
	}
	
}
