/*
 * Forwards the reader to Edge1's invoke; CustomMatchesEdgesFieldReader passes this object to
 * readObject for each list entry.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object CustomMatchesEdgeItemReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Edge1>
    {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Edge1 =
      ShmeUpcomingMatchesQuery.Edge1.invoke(reader)
}
