/*
 * Builds a ShmeUpcomingMatchesQuery.ContestSummary1 from the reader by forwarding to its invoke,
 * and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class ContestSummary1Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary1 =
      ShmeUpcomingMatchesQuery.ContestSummary1.invoke(responseReader)
}
