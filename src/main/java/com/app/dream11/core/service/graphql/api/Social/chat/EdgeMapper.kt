/*
 * Lets a ResponseFieldMapper produce an Edge by forwarding the reader unchanged to Edge.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class EdgeMapper : ResponseFieldMapper<MatchListForGroupQuery.Edge> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.invoke(responseReader)
}
