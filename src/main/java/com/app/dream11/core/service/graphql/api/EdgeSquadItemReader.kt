/*
 * Builds single squads for both queries. EdgeSquadItemReader serves the carousel query and is the
 * item reader that EdgeSquadReader uses for list entries, while SquadItemReader serves the
 * upcoming-matches query.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import o.ResponseDataReader
import support.KotlinResponseReader
import support.ResponseReader

object EdgeSquadItemReader : Lambda<MyMatchesCarouselQuery.Squad>(1),
	(ResponseDataReader) -> MyMatchesCarouselQuery.Squad {
	
	override fun invoke(reader: ResponseDataReader): MyMatchesCarouselQuery.Squad {
		return MyMatchesCarouselQuery.Squad(reader)
	}
	
}

/**
 * Reads a single squad of an edge.
 */
internal object SquadItemReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.Squad> {
  /**
   * The reader is passed unchanged to ShmeUpcomingMatchesQuery.Squad.invoke.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(reader)
}
