/*
 * Reads one list item as a NotificationSubscriptionOption1 by handing
 * NotificationSubscription1OptionMapper to readObject, which passes the mapper the item's nested
 * object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription1OptionFieldReader :
        Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      reader.readObject<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>(NotificationSubscription1OptionMapper)
}
