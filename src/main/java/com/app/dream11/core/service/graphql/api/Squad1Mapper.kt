/*
 * Maps a response reader to a ShmeUpcomingMatchesQuery.Squad1 through Apollo's ResponseFieldMapper
 * contract, leaving all field reading to Squad1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Squad1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad1 =
      ShmeUpcomingMatchesQuery.Squad1.invoke(responseReader)
}
