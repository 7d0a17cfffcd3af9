/*
 * Implements ResponseFieldMapper for NotificationSubscriptionOption by passing the reader straight
 * to that type's invoke factory, which builds the value.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class NotificationSubscriptionOptionMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
