/*
 * Reads one list item as a NotificationSubscriptionOption2 by passing
 * NotificationSubscription2OptionMapper to readObject, so the item's nested object reader is
 * turned into the value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription2OptionFieldReader :
        Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      reader.readObject<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>(NotificationSubscription2OptionMapper)
}
