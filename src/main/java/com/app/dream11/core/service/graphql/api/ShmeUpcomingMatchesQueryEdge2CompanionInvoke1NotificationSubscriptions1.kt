package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one entry of the notification subscription list as a nested object.
 */
internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1NotificationSubscriptions1 :
        Function1<removeCancellable.valueOf, ShmeUpcomingMatchesQuery.NotificationSubscription2> {
  /**
   * Each list item is a nested object, so the element reader opens it and hands the object reader
   * on.
   */
  override fun invoke(reader: removeCancellable.valueOf):
      ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      reader.values(ShmeUpcomingMatchesQueryEdge2CompanionInvoke1NotificationSubscriptions11)
}
