/*
 * Implements remove for MatchData.MyNetworkInfo by passing the removeCancellable unchanged to
 * MatchData.MyNetworkInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataMyNetworkInfoMapper : remove<MatchData.MyNetworkInfo?> {
  override fun map(responseReader: removeCancellable): MatchData.MyNetworkInfo? =
      MatchData.MyNetworkInfo.invoke(responseReader)
}
