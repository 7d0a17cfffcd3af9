/*
 * Maps a response reader to Matches through the remove interface, delegating parsing to
 * Matches.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Matches
import o.remove
import o.removeCancellable

class MatchesMapper : remove<Matches> {
  override fun map(responseReader: removeCancellable) = Matches.invoke(responseReader)
}
