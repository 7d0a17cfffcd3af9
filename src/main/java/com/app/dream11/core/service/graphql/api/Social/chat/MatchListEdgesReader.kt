/*
 * Reads one element of an edges list: readObject on the list item reader hands the nested object
 * to MatchListEdgeItemReader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchListEdgesReader :
    (ResponseReader.ListItemReader) -> MatchListForGroupQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.Edge =
      reader.readObject(MatchListEdgeItemReader)
}
