package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one entry of the notification subscription list as a nested object.
 */
internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1NotificationSubscriptions1 :
        Function1<removeCancellable.valueOf, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  /**
   * Each list item is read as a nested object, so the element reader opens it and passes the
   * object reader on.
   */
  override fun invoke(reader: removeCancellable.valueOf):
      ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      reader.values(ShmeUpcomingMatchesQueryEdge1CompanionInvoke1NotificationSubscriptions11)
}
