/*
 * Maps a response reader to a ShmeUpcomingMatchesQuery.Squad2 through Apollo's ResponseFieldMapper
 * contract, leaving all field reading to Squad2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Squad2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad2 =
      ShmeUpcomingMatchesQuery.Squad2.invoke(responseReader)
}
