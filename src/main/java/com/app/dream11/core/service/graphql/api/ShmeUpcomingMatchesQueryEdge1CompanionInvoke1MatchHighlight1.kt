/*
 * Wraps the MatchHighlight1 factory as a singleton function object: it hands the reader straight
 * to MatchHighlight1.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1MatchHighlight1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.MatchHighlight1> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.MatchHighlight1 = ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(reader)
}
