/*
 * Builds a ShmeUpcomingMatchesQuery.Amount2 from the reader by forwarding to its invoke, and keeps
 * no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class Amount2Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount2 =
      ShmeUpcomingMatchesQuery.Amount2.invoke(responseReader)
}
