/*
 * Wraps the Tour1 factory as a singleton function object. It hands the reader straight to
 * Tour1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvoke1Tour1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.Tour1> {
  override fun invoke(reader: removeCancellable): ShmeUpcomingMatchesQuery.Tour1 =
      ShmeUpcomingMatchesQuery.Tour1.invoke(reader)
}
