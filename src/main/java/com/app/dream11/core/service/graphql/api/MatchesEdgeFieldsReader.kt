/*
 * Builds an Edge from a response reader via Edge.invoke. MatchesEdgeReader supplies this object
 * for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge
import o.removeCancellable

internal object MatchesEdgeFieldsReader : Function1<removeCancellable, Edge> {
  override fun invoke(reader: removeCancellable): Edge = Edge.invoke(reader)
}
