/*
 * Writes every notification subscription in the list to the item writer, in list order, by passing
 * the writer each subscription's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import o.hasEnabledCallbacks

/**
 * Writes each notification subscription of the list through its own marshaller.
 */
internal object ShmeUpcomingMatchesQueryEdge1Marshaller12 :
        Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?, hasEnabledCallbacks.values, Unit>
        {
  override fun invoke(
    list: List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?,
    listItemWriter: hasEnabledCallbacks.values
  ) {
    // A null list writes no items and returns normally, and an empty list also writes nothing.
    if (list != null) {
      for (subscription in list) {
        listItemWriter.Instrument(subscription.marshaller())
      }
    }
  }
}
