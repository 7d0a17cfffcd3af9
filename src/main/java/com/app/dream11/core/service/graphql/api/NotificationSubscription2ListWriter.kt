/*
 * Writes every NotificationSubscriptionOption2 in a list through the list item writer, in order,
 * using each item's own marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NotificationSubscription2ListWriter :
        Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?, ResponseWriter.ListItemWriter,
        Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach{listItemWriter.writeObject(it.marshaller())}
  }
}
