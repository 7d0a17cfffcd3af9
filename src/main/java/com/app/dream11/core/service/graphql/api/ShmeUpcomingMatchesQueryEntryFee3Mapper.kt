/*
 * Turns a removeCancellable response reader into an EntryFee3 through EntryFee3.invoke, with no
 * other logic.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee3
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEntryFee3Mapper : remove<EntryFee3> {
  override fun map(responseReader: removeCancellable): EntryFee3 = EntryFee3.invoke(responseReader)
}
