/*
 * Stateless function object that builds a MatchData.Tour from a removeCancellable through
 * MatchData.Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataCompanionInvokeTourLambda : (removeCancellable) -> MatchData.Tour {
  override fun invoke(reader: removeCancellable): MatchData.Tour = MatchData.Tour.invoke(reader)
}
