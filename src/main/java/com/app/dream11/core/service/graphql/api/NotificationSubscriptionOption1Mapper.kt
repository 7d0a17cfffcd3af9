/*
 * Builds a NotificationSubscriptionOption1 from a response reader, calling the same invoke factory
 * as NotificationSubscription1OptionMapper but as a ResponseFieldMapper class.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class NotificationSubscriptionOption1Mapper :
        ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(responseReader)
}
