/*
 * Writes a list of NotificationSubscriptionOption values by passing each item's marshaller to
 * Instrument in list order. A null list writes nothing, and the element type allows no null items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.hasEnabledCallbacks

internal object NotificationSubscriptionOptionsWriter :
    Function2<List<NotificationSubscriptionOption>?, hasEnabledCallbacks.values, Unit> {
  override fun invoke(list: List<NotificationSubscriptionOption>?, listItemWriter: hasEnabledCallbacks.values) {
    list?.forEach { value -> listItemWriter.Instrument(value.marshaller()) }
  }
}
