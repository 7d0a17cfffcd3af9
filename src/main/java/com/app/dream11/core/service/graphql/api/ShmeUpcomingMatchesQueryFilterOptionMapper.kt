/*
 * Maps a removeCancellable response reader to a FilterOption by calling FilterOption.invoke on
 * that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFilterOptionMapper : remove<FilterOption> {
  override fun map(responseReader: removeCancellable): FilterOption =
      FilterOption.invoke(responseReader)
}
