/*
 * Turns a removeCancellable response reader into a Flag1 by delegating to Flag1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Flag1
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFlag1Mapper : remove<Flag1> {
  override fun map(responseReader: removeCancellable): Flag1 = Flag1.invoke(responseReader)
}
