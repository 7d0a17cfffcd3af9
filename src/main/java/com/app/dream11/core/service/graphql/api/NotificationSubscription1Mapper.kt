/*
 * Maps a response reader to a NotificationSubscription1 through the remove interface, leaving
 * field parsing to NotificationSubscription1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription1
import o.remove
import o.removeCancellable

class NotificationSubscription1Mapper : remove<NotificationSubscription1> {
  override fun map(responseReader: removeCancellable) = NotificationSubscription1.invoke(responseReader)
}
