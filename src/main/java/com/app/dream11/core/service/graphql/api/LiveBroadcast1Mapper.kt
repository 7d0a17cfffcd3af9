/*
 * Adapts LiveBroadcast1.invoke to the ResponseFieldMapper interface, turning a response reader
 * into a LiveBroadcast1 wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast1
import o.ResponseFieldMapper
import o.ResponseReader

object LiveBroadcast1Mapper : ResponseFieldMapper<LiveBroadcast1> {
  override fun map(responseReader: ResponseReader): LiveBroadcast1 = LiveBroadcast1.invoke(responseReader)
}
