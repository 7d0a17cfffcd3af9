/*
 * Maps a response reader to an Edge through Edge.invoke, as a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import support.ResponseFieldMapper
import support.ResponseReader

public class EdgeMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Edge> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge =
      ShmeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
