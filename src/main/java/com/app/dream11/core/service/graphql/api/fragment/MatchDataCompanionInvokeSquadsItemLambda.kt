/*
 * Item reader passed to values by MatchDataCompanionInvokeSquadsLambda, building a MatchData.Squad
 * through MatchData.Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeSquadsItemLambda : (removeCancellable) -> MatchData.Squad {
  override fun invoke(reader: removeCancellable): MatchData.Squad = MatchData.Squad.invoke(reader)
}
