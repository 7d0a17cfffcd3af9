/*
 * Wraps the ContestSummary2 factory as a singleton function object: it hands the reader straight
 * to ContestSummary2.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1ContestSummary1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.ContestSummary2> {
  override fun invoke(reader: removeCancellable): ShmeUpcomingMatchesQuery.ContestSummary2 =
      ShmeUpcomingMatchesQuery.ContestSummary2.invoke(reader)
}
