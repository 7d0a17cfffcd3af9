/*
 * Wraps the ForyouBundles factory as a singleton function object: it hands the reader straight to
 * ForyouBundles.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvoke1ForyouBundles1 :
        Function1<removeCancellable, ShmeUpcomingMatchesQuery.ForyouBundles> {
  override fun invoke(reader: removeCancellable): ShmeUpcomingMatchesQuery.ForyouBundles =
      ShmeUpcomingMatchesQuery.ForyouBundles.invoke(reader)
}
