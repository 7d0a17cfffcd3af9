/*
 * Implements remove for MatchData.Squad by delegating the removeCancellable to
 * MatchData.Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataSquadMapper : remove<MatchData.Squad?> {
  override fun map(responseReader: removeCancellable): MatchData.Squad? =
      MatchData.Squad.invoke(responseReader)
}
