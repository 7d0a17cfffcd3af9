/*
 * Maps a removeCancellable response reader to an EffectiveEntryFee3 by calling
 * EffectiveEntryFee3.invoke on that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee3
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEffectiveEntryFee3Mapper : remove<EffectiveEntryFee3> {
  override fun map(responseReader: removeCancellable): EffectiveEntryFee3 =
      EffectiveEntryFee3.invoke(responseReader)
}
