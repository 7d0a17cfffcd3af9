/*
 * Builds a ShmeUpcomingMatchesQuery.Amount1 from the reader by forwarding to its invoke, and keeps
 * no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class Amount1Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount1 =
      ShmeUpcomingMatchesQuery.Amount1.invoke(responseReader)
}
