/*
 * Turns a removeCancellable response reader into an EntryFee1 through EntryFee1.invoke, with no
 * other logic.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee1
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEntryFee1Mapper : remove<EntryFee1> {
  override fun map(responseReader: removeCancellable): EntryFee1 = EntryFee1.invoke(responseReader)
}
