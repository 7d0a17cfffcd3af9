/*
 * Writes a possibly null list of NotificationSubscription entries to a list item writer, one
 * object per entry in list order.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinListWriter
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every notification subscription of the list through its marshaller.
 */
internal object NotificationSubscriptionListWriter : KotlinListWriter<List<ShmeUpcomingMatchesQuery.NotificationSubscription>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscription>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, so null and empty lists give the same output.
    if (list != null) {
      for (subscription in list) {
        listItemWriter.writeObject(subscription.marshaller())
      }
    }
  }
}
