/*
 * Item reader passed to values by MatchDataSquadFlagLambda, building a MatchData.Flag.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataSquadFlagItemLambda : (removeCancellable) -> MatchData.Flag {
  override fun invoke(reader: removeCancellable): MatchData.Flag = MatchData.Flag.invoke(reader)
}
