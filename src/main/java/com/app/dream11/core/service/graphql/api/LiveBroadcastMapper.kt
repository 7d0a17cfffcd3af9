/*
 * Adapts LiveBroadcast.invoke to the ResponseFieldMapper interface, turning a response reader into
 * a LiveBroadcast wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import o.ResponseFieldMapper
import o.ResponseReader

object LiveBroadcastMapper : ResponseFieldMapper<LiveBroadcast> {
  override fun map(responseReader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(responseReader)
}
