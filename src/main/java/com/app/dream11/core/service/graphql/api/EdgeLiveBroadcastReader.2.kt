package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the live broadcast of an edge.
 */
internal object LiveBroadcastReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast> {
  /**
   * Delegates to the companion invoke of LiveBroadcast; the stateless object may be reused across
   * reads.
   */
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast = ShmeUpcomingMatchesQuery.LiveBroadcast.invoke(reader)
}
