/*
 * Maps a removeCancellable response reader to a FlagWithName by calling FlagWithName.invoke on it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlagWithNameMapper : remove<FlagWithName> {
  override fun map(responseReader: removeCancellable): FlagWithName =
      FlagWithName.invoke(responseReader)
}
