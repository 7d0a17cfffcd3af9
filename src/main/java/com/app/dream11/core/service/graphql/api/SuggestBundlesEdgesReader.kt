package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each item of the edges list as an object.
internal object SuggestBundlesEdgesReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Edge2> {
  /**
   * Each list item must itself be an object; its fields go through SuggestBundlesEdgeReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge2 =
      reader.readObject(SuggestBundlesEdgeReader)
}
