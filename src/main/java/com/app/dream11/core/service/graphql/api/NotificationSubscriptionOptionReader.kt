/*
 * Reads one NotificationSubscriptionOption list item. The item reader's values call is given
 * NotificationSubscriptionOptionFieldsReader, which constructs the option from the item's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.removeCancellable

internal object NotificationSubscriptionOptionReader : Function1<removeCancellable.valueOf,
    NotificationSubscriptionOption> {
  override fun invoke(reader: removeCancellable.valueOf): NotificationSubscriptionOption =
      reader.values(NotificationSubscriptionOptionFieldsReader)
}
