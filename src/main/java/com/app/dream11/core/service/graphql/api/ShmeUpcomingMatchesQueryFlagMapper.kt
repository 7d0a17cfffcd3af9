/*
 * Turns a removeCancellable response reader into a Flag by delegating to Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlagMapper : remove<Flag> {
  override fun map(responseReader: removeCancellable): Flag = Flag.invoke(responseReader)
}
