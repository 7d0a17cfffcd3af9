/*
 * Implements remove for MatchData.FlagWithName by passing the removeCancellable unchanged to
 * MatchData.FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataFlagWithNameMapper : remove<MatchData.FlagWithName?> {
  override fun map(responseReader: removeCancellable): MatchData.FlagWithName? =
      MatchData.FlagWithName.invoke(responseReader)
}
