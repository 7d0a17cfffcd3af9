/*
 * Implements the remove mapper for Edge2. It hands the response reader straight to Edge2.invoke
 * and returns the built edge.
 */
package com.app.dream11.core.service.graphql.api

import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryEdge2CompanionMapperInlinedInvoke1 : remove<ShmeUpcomingMatchesQuery.Edge2> {
  override fun map(responseReader: removeCancellable): ShmeUpcomingMatchesQuery.Edge2 =
      ShmeUpcomingMatchesQuery.Edge2.invoke(responseReader)
}
