/*
 * Reads one Edge by delegating to Edge.invoke; GetContestListGroupEdges passes this object to
 * readObject for each entry in the list.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Edge
import runtime.ResponseReader

internal object GetContestListGroupEdgesItem : Function1<ResponseReader,Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
