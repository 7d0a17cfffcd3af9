/*
 * Builds a Squad1 by passing the reader to Squad1.invoke. The Squads1 list reader uses this object
 * for each nested entry.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1Squads11 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.Squad1> {
  override fun invoke(reader: removeCancellable): ShmeUpcomingMatchesQuery.Squad1 =
      ShmeUpcomingMatchesQuery.Squad1.invoke(reader)
}
