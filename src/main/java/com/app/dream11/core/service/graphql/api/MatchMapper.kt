/*
 * Maps a response reader to a Match through the remove interface via Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match
import o.remove
import o.removeCancellable

class MatchMapper : remove<Match> {
  override fun map(responseReader: removeCancellable) = Match.invoke(responseReader)
}
