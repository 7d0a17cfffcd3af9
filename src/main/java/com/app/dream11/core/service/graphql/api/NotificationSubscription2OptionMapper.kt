/*
 * Wraps the NotificationSubscriptionOption2 invoke factory as a function object, which the option
 * field reader hands to readObject for each item.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object NotificationSubscription2OptionMapper :
        Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(reader)
}
