/*
 * Produces a MatchData.FlagWithName from a removeCancellable.valueOf by calling its values with
 * MatchDataSquadFlagWithNameItemLambda, which builds the FlagWithName.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataSquadFlagWithNameLambda : (removeCancellable.valueOf) ->
    MatchData.FlagWithName {
  override fun invoke(reader: removeCancellable.valueOf): MatchData.FlagWithName =
      reader.values<MatchData.FlagWithName>(MatchDataSquadFlagWithNameItemLambda)
}
