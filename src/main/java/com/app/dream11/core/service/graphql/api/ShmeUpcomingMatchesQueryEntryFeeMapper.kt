/*
 * Turns a removeCancellable response reader into an EntryFee by delegating to EntryFee.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEntryFeeMapper : remove<EntryFee> {
  override fun map(responseReader: removeCancellable): EntryFee = EntryFee.invoke(responseReader)
}
