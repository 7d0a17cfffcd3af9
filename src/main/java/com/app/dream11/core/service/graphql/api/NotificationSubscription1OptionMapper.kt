/*
 * Wraps the NotificationSubscriptionOption1 invoke factory as a function object, so readObject
 * calls can take it as the mapper for each item.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object NotificationSubscription1OptionMapper :
        Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(reader)
}
