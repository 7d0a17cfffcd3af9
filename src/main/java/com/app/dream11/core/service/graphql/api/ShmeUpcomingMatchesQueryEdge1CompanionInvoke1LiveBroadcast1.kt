/*
 * Wraps the LiveBroadcast1 factory as a singleton function object: it hands the reader straight to
 * LiveBroadcast1.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1LiveBroadcast1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.LiveBroadcast1> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.LiveBroadcast1 = ShmeUpcomingMatchesQuery.LiveBroadcast1.invoke(reader)
}
