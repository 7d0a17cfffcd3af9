/*
 * Builds a ShmeUpcomingMatchesQuery.ContestSummary from the reader by forwarding to its invoke,
 * and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class ContestSummaryMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary =
      ShmeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
