/*
 * Maps a removeCancellable response reader to an EffectiveEntryFee1 by calling
 * EffectiveEntryFee1.invoke on that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee1
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEffectiveEntryFee1Mapper : remove<EffectiveEntryFee1> {
  override fun map(responseReader: removeCancellable): EffectiveEntryFee1 =
      EffectiveEntryFee1.invoke(responseReader)
}
