package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item of the notification subscriptions as an object.
 */
internal object NotificationSubscriptionsReader : KotlinResponseReader<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  /**
   * Each list element is read as a nested object via the item reader, keeping element parsing in
   * one place.
   */
  override fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.NotificationSubscription = reader.`readObject`(NotificationSubscriptionItemReader)

}
