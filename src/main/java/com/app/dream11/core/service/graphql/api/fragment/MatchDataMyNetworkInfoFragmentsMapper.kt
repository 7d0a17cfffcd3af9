/*
 * Implements remove for MatchData.MyNetworkInfo.Fragments by handing the removeCancellable
 * straight to MatchData.MyNetworkInfo.Fragments.invoke, adding no logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataMyNetworkInfoFragmentsMapper : remove<MatchData.MyNetworkInfo.Fragments?>
    {
  override fun map(responseReader: removeCancellable): MatchData.MyNetworkInfo.Fragments? =
      MatchData.MyNetworkInfo.Fragments.invoke(responseReader)
}
