package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested edge object.
internal object CustomMatchesEdgesFieldReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Edge1> {
  /**
   * Delegates to CustomMatchesEdgeItemReader; shared by every edge entry in the list.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Edge1 =
      reader.readObject<ShmeUpcomingMatchesQuery.Edge1> (CustomMatchesEdgeItemReader)
}
