/*
 * Maps a response reader to a MatchHighlight2 through the remove interface, delegating parsing to
 * MatchHighlight2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MatchHighlight2
import o.remove
import o.removeCancellable

class MatchHighlight2Mapper : remove<MatchHighlight2> {
  override fun map(responseReader: removeCancellable) = MatchHighlight2.invoke(responseReader)
}
