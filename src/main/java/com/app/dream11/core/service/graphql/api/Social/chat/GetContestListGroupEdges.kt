package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list entry as an object using the edge item reader
internal object GetContestListGroupEdges : Function1<ResponseReader.ListItemReader,Edge> {
  /**
   * Each list element must be read as an object, then handed to the per-edge field reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject<Edge>(GetContestListGroupEdgesItem)
}
