/*
 * Maps a removeCancellable response reader to an EffectiveEntryFee2 by calling
 * EffectiveEntryFee2.invoke on that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee2
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEffectiveEntryFee2Mapper : remove<EffectiveEntryFee2> {
  override fun map(responseReader: removeCancellable): EffectiveEntryFee2 =
      EffectiveEntryFee2.invoke(responseReader)
}
