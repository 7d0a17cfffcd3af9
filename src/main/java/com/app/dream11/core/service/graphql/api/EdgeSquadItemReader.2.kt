package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads a single squad of an edge.
 */
internal object SquadItemReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.Squad> {
  /**
   * Delegates to the companion invoke of Squad; the list reader applies it to each element.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(reader)
}
