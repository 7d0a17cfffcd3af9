/*
 * Stateless function object that builds a MatchData.MatchHighlight from a removeCancellable by
 * delegating to MatchData.MatchHighlight.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeMatchHighlightLambda :
    (removeCancellable) -> MatchData.MatchHighlight {
  override fun invoke(reader: removeCancellable): MatchData.MatchHighlight =
      MatchData.MatchHighlight.invoke(reader)
}
