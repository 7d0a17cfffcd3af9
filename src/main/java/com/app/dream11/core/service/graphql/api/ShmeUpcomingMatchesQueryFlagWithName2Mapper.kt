/*
 * Maps a removeCancellable response reader to a FlagWithName2 by calling FlagWithName2.invoke on
 * it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName2
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlagWithName2Mapper : remove<FlagWithName2> {
  override fun map(responseReader: removeCancellable): FlagWithName2 =
      FlagWithName2.invoke(responseReader)
}
