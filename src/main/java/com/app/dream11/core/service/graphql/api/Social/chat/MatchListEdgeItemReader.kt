/*
 * Function object that reads one Edge by forwarding the reader to Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object MatchListEdgeItemReader : ((ResponseReader) -> MatchListForGroupQuery.Edge) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.invoke(reader)
}
