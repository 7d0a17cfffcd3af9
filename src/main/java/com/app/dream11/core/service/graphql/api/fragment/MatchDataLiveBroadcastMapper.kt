/*
 * Implements remove for MatchData.LiveBroadcast by passing the removeCancellable unchanged to
 * MatchData.LiveBroadcast.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataLiveBroadcastMapper : remove<MatchData.LiveBroadcast?> {
  override fun map(responseReader: removeCancellable): MatchData.LiveBroadcast? =
      MatchData.LiveBroadcast.invoke(responseReader)
}
