/*
 * Wraps the MatchHighlight2 factory as a singleton function object: it hands the reader straight
 * to MatchHighlight2.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1MatchHighlight1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.MatchHighlight2> {
  override fun invoke(reader: removeCancellable):
      ShmeUpcomingMatchesQuery.MatchHighlight2 = ShmeUpcomingMatchesQuery.MatchHighlight2.invoke(reader)
}
