/*
 * Adapts LiveBroadcast2.invoke to the ResponseFieldMapper interface, turning a response reader
 * into a LiveBroadcast2 wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast2
import o.ResponseFieldMapper
import o.ResponseReader

object LiveBroadcast2Mapper : ResponseFieldMapper<LiveBroadcast2> {
  override fun map(responseReader: ResponseReader): LiveBroadcast2 = LiveBroadcast2.invoke(responseReader)
}
