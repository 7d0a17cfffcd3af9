/*
 * Builds a ShmeUpcomingMatchesQuery.Contest from the reader by forwarding to its invoke, and keeps
 * no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class ContestMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Contest =
      ShmeUpcomingMatchesQuery.Contest.invoke(responseReader)
}
