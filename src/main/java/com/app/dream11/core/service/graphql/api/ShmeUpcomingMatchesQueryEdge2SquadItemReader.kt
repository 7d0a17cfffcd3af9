/*
 * Builds a single Squad2 from the given reader by delegating to Squad2.invoke; the Edge2 squad
 * reader in this package passes this object to reader.values.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad2
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryEdge2SquadItemReader :
    registerFragmentLifecycleCallbacks<removeCancellable, Squad2> {
  public override operator fun invoke(reader: removeCancellable): Squad2 = Squad2.invoke(reader)
}
