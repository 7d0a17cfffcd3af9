/*
 * Maps a response reader to a NotificationSubscription through the remove interface, leaving field
 * parsing to NotificationSubscription.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import o.remove
import o.removeCancellable

class NotificationSubscriptionMapper : remove<NotificationSubscription> {
  override fun map(responseReader: removeCancellable) = NotificationSubscription.invoke(responseReader)
}
