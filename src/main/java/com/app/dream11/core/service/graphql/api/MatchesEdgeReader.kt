/*
 * Reads one Edge list item by passing MatchesEdgeFieldsReader to the item reader's values call and
 * returning the resulting Edge.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Edge
import o.removeCancellable

internal object MatchesEdgeReader : Function1<removeCancellable.valueOf, Edge> {
  override fun invoke(reader: removeCancellable.valueOf): Edge =
      reader.values(MatchesEdgeFieldsReader)
}
