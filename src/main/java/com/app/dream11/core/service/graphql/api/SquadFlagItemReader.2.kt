package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader

object SquadFlagItemReader : Lambda<MyMatchesCarouselQuery.Flag>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Flag {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Flag {
		// Builds one Flag from an object reader; SquadFlagReader wraps it for list entries.
		return MyMatchesCarouselQuery.Flag(reader)
	}
	
}
