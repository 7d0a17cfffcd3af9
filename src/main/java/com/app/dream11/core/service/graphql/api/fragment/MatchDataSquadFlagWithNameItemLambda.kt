/*
 * Item reader passed to values by MatchDataSquadFlagWithNameLambda, building a
 * MatchData.FlagWithName via its invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataSquadFlagWithNameItemLambda : (removeCancellable) -> MatchData.FlagWithName {
  override fun invoke(reader: removeCancellable): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(reader)
}
