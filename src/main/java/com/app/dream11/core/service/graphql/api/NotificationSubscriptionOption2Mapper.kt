/*
 * Builds a NotificationSubscriptionOption2 from a response reader, calling the same invoke factory
 * as NotificationSubscription2OptionMapper but as a ResponseFieldMapper class.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class NotificationSubscriptionOption2Mapper :
        ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(responseReader)
}
