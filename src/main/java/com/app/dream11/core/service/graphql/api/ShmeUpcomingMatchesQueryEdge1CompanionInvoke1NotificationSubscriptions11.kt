/*
 * Builds a NotificationSubscription1 by passing the reader to that type's invoke. The list reader
 * in NotificationSubscriptions1 hands each nested entry to this object.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1NotificationSubscriptions11 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(reader)
}
