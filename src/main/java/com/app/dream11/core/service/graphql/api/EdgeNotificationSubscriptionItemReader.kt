/*
 * Builds one NotificationSubscription from a response reader via NotificationSubscription.invoke;
 * NotificationSubscriptionsReader hands this object to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads a single notification subscription of an edge.
 */
internal object NotificationSubscriptionItemReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  override fun invoke(reader: ResponseReader):
      ShmeUpcomingMatchesQuery.NotificationSubscription = ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(reader)
}
