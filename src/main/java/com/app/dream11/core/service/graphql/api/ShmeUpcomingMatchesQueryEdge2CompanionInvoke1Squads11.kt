/*
 * Wraps the Squad2 factory as a singleton function object. It hands the reader straight to
 * Squad2.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1Squads11 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.Squad2> {
  override fun invoke(reader: removeCancellable): ShmeUpcomingMatchesQuery.Squad2 =
      ShmeUpcomingMatchesQuery.Squad2.invoke(reader)
}
