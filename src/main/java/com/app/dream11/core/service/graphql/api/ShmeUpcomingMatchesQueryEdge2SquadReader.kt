/*
 * Reads one Squad2 by calling reader.values with ShmeUpcomingMatchesQueryEdge2SquadItemReader,
 * which builds the item, and then casting that result to Squad2.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad2
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryEdge2SquadReader :
    registerFragmentLifecycleCallbacks<removeCancellable.valueOf, Squad2> {
  /**
   * The as cast fails at runtime if values returns anything other than a Squad2.
   */
  public override operator fun invoke(reader: removeCancellable.valueOf): Squad2 = reader.values(ShmeUpcomingMatchesQueryEdge2SquadItemReader) as Squad2
}
