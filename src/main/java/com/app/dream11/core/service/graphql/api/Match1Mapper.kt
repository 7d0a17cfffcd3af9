/*
 * Maps a response reader to a Match1 through the remove interface by delegating to Match1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match1
import o.remove
import o.removeCancellable

class Match1Mapper : remove<Match1> {
  override fun map(responseReader: removeCancellable) = Match1.invoke(responseReader)
}
