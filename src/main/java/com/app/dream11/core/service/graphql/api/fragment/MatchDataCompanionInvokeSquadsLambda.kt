/*
 * Produces a MatchData.Squad from a removeCancellable.valueOf by calling its values with
 * MatchDataCompanionInvokeSquadsItemLambda, which does the actual building.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeSquadsLambda :
    (removeCancellable.valueOf) -> MatchData.Squad {
  override fun invoke(reader: removeCancellable.valueOf): MatchData.Squad =
      reader.values<MatchData.Squad>(MatchDataCompanionInvokeSquadsItemLambda)
}
