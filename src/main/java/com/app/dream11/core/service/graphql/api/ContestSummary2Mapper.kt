/*
 * Builds a ShmeUpcomingMatchesQuery.ContestSummary2 from the reader by forwarding to its invoke,
 * and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class ContestSummary2Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary2 =
      ShmeUpcomingMatchesQuery.ContestSummary2.invoke(responseReader)
}
