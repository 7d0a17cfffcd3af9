/*
 * Bridges list reading to object reading for squads, handing each entry's object to
 * EdgeSquadItemReader to build the Squad.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader as ResponseDataReader

// Reads one list entry as a nested squad object.
object EdgeSquadReader : Lambda<MyMatchesCarouselQuery.Squad>(1),
	(ResponseDataReader.ListItemReader) -> MyMatchesCarouselQuery.Squad {
	/**
	 * Called once per list element.
	 */
	override fun invoke(reader: ResponseDataReader.ListItemReader): MyMatchesCarouselQuery.Squad {
		return reader.readObject(EdgeSquadItemReader)
	}
	
}
