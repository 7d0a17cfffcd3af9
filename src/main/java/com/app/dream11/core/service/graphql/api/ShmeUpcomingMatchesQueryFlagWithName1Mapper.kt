/*
 * Maps a removeCancellable response reader to a FlagWithName1 by calling FlagWithName1.invoke on
 * it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName1
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlagWithName1Mapper : remove<FlagWithName1> {
  override fun map(responseReader: removeCancellable): FlagWithName1 =
      FlagWithName1.invoke(responseReader)
}
