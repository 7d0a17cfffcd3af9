/*
 * Maps a response reader to an Edge1 by delegating to Edge1.invoke, as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import support.ResponseFieldMapper
import support.ResponseReader

public class Edge1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Edge1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge1 =
      ShmeUpcomingMatchesQuery.Edge1.invoke(responseReader)
}
