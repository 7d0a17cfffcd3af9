/*
 * Writes each NotificationSubscription2 of a possibly null list by handing its marshaller() to
 * listItemWriter.Instrument, in list order, and then returns onResumeFragments.values.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription2
import o.enableDebugLogging
import o.hasEnabledCallbacks
import o.onResumeFragments

object ShmeUpcomingMatchesQueryEdge2SubscriptionListWriter :
    enableDebugLogging<List<NotificationSubscription2>?, hasEnabledCallbacks.values, onResumeFragments> {
  public override operator fun invoke(`value`: List<NotificationSubscription2>?,
      listItemWriter: hasEnabledCallbacks.values): onResumeFragments {
    // A null list writes nothing, but the same onResumeFragments.values is still returned.
    `value`?.forEach { listItem ->
      listItemWriter.Instrument(listItem.marshaller())
    }
    return onResumeFragments.values
  }
}
