/*
 * Stateless function object that builds a MatchData.MyNetworkInfo from a removeCancellable by
 * delegating to MatchData.MyNetworkInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeMyNetworkInfoLambda :
    (removeCancellable) -> MatchData.MyNetworkInfo {
  override fun invoke(reader: removeCancellable): MatchData.MyNetworkInfo =
      MatchData.MyNetworkInfo.invoke(reader)
}
