/*
 * Turns a removeCancellable response reader into an EntryFee2 through EntryFee2.invoke, with no
 * other logic.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee2
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEntryFee2Mapper : remove<EntryFee2> {
  override fun map(responseReader: removeCancellable): EntryFee2 = EntryFee2.invoke(responseReader)
}
