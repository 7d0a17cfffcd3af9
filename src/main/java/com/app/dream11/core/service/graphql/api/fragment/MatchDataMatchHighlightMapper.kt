/*
 * Implements remove for MatchData.MatchHighlight by passing the removeCancellable unchanged to
 * MatchData.MatchHighlight.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataMatchHighlightMapper : remove<MatchData.MatchHighlight?> {
  override fun map(responseReader: removeCancellable): MatchData.MatchHighlight? =
      MatchData.MatchHighlight.invoke(responseReader)
}
