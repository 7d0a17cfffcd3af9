/*
 * Maps a response reader to a ShmeUpcomingMatchesQuery.Squad through Apollo's ResponseFieldMapper
 * contract, leaving all field reading to Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SquadMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad =
      ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
