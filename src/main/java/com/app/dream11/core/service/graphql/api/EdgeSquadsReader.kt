package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item of the squads as an object.
 */
internal object SquadsReader : KotlinResponseReader<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Squad> {
  /**
   * Each list element is read as a nested object via the squad item reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Squad =
      reader.`readObject`(SquadItemReader)

}
