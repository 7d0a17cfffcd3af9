/*
 * Maps a response reader to a Match2 through the remove interface by delegating to Match2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match2
import o.remove
import o.removeCancellable

class Match2Mapper : remove<Match2> {
  override fun map(responseReader: removeCancellable) = Match2.invoke(responseReader)
}
