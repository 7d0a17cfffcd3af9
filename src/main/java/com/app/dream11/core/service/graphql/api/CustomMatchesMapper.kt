/*
 * Builds a ShmeUpcomingMatchesQuery.CustomMatches from the reader by forwarding to its invoke, and
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class CustomMatchesMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(responseReader)
}
