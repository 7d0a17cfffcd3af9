/*
 * Stateless function object that builds a MatchData.LiveBroadcast from a removeCancellable by
 * delegating to MatchData.LiveBroadcast.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeLiveBroadcastLambda :
    (removeCancellable) -> MatchData.LiveBroadcast {
  override fun invoke(reader: removeCancellable): MatchData.LiveBroadcast =
      MatchData.LiveBroadcast.invoke(reader)
}
