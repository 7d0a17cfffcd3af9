/*
 * Maps a response reader to a MatchHighlight1 through the remove interface, delegating parsing to
 * MatchHighlight1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight1
import o.remove
import o.removeCancellable

class MatchHighlight1Mapper : remove<MatchHighlight1> {
  override fun map(responseReader: removeCancellable) = MatchHighlight1.invoke(responseReader)
}
