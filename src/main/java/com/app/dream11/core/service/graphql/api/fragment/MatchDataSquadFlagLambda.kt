/*
 * Produces a MatchData.Flag from a removeCancellable.valueOf by calling its values with
 * MatchDataSquadFlagItemLambda.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataSquadFlagLambda : (removeCancellable.valueOf) -> MatchData.Flag {
  override fun invoke(reader: removeCancellable.valueOf): MatchData.Flag =
      reader.values<MatchData.Flag>(MatchDataSquadFlagItemLambda)
}
