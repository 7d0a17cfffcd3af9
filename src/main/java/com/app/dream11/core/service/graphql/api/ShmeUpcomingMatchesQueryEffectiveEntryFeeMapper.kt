/*
 * Maps a removeCancellable response reader to an EffectiveEntryFee by calling
 * EffectiveEntryFee.invoke on that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEffectiveEntryFeeMapper : remove<EffectiveEntryFee> {
  override fun map(responseReader: removeCancellable): EffectiveEntryFee =
      EffectiveEntryFee.invoke(responseReader)
}
