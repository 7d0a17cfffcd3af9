/*
 * Turns a removeCancellable response reader into a Flag2 by delegating to Flag2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag2
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlag2Mapper : remove<Flag2> {
  override fun map(responseReader: removeCancellable): Flag2 = Flag2.invoke(responseReader)
}
