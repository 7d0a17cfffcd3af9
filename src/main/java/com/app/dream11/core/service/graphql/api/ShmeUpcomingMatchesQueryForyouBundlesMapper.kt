/*
 * Maps a removeCancellable response reader to a ForyouBundles by calling ForyouBundles.invoke on
 * that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouBundles
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryForyouBundlesMapper : remove<ForyouBundles> {
  override fun map(responseReader: removeCancellable): ForyouBundles =
      ForyouBundles.invoke(responseReader)
}
