/*
 * Maps a response reader to a MatchHighlight through the remove interface, delegating parsing to
 * MatchHighlight.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight
import o.remove
import o.removeCancellable

class MatchHighlightMapper : remove<MatchHighlight> {
  override fun map(responseReader: removeCancellable) = MatchHighlight.invoke(responseReader)
}
