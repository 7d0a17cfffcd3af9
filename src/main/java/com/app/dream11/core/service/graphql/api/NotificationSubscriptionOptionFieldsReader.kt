/*
 * Builds a NotificationSubscriptionOption from a response reader by delegating to its invoke.
 * NotificationSubscriptionOptionReader uses this object to read each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.removeCancellable

internal object NotificationSubscriptionOptionFieldsReader :
    Function1<removeCancellable, NotificationSubscriptionOption> {
  override fun invoke(reader: removeCancellable): NotificationSubscriptionOption =
      NotificationSubscriptionOption.invoke(reader)
}
