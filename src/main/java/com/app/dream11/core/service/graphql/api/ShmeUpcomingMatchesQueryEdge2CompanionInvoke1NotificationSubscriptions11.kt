/*
 * Builds a NotificationSubscription2 by passing the reader to that type's invoke. The Edge2
 * NotificationSubscriptions1 list reader hands each nested entry to this object.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1NotificationSubscriptions11 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.NotificationSubscription2> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(reader)
}
