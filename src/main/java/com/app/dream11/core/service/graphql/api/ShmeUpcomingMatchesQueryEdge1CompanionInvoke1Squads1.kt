package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one entry of the squad list as a nested object.
 */
internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1Squads1 :
        Function1<removeCancellable.valueOf, ShmeUpcomingMatchesQuery.Squad1> {
  /**
   * A squad list element is an object, so it is opened through the element reader before the
   * Squad1 factory runs.
   */
  override fun invoke(reader: removeCancellable.valueOf): ShmeUpcomingMatchesQuery.Squad1 =
      reader.values(ShmeUpcomingMatchesQueryEdge1CompanionInvoke1Squads11)
}
