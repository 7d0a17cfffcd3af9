/*
 * Builds a single Tour2 from the given reader by delegating to Tour2.invoke, with no other logic
 * of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Tour2
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryEdge2TourReader :
    registerFragmentLifecycleCallbacks<removeCancellable, Tour2> {
  public override operator fun invoke(reader: removeCancellable): Tour2 = Tour2.invoke(reader)
}
