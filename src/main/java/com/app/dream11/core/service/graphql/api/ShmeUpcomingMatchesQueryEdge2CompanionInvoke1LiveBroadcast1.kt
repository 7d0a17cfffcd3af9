/*
 * Wraps the LiveBroadcast2 factory as a singleton function object: it hands the reader straight to
 * LiveBroadcast2.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1LiveBroadcast1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.LiveBroadcast2> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.LiveBroadcast2 = ShmeUpcomingMatchesQuery.LiveBroadcast2.invoke(reader)
}
