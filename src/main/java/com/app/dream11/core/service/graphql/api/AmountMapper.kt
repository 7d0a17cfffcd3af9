/*
 * Builds a ShmeUpcomingMatchesQuery.Amount from the reader by forwarding to its invoke, and keeps
 * no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class AmountMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount =
      ShmeUpcomingMatchesQuery.Amount.invoke(responseReader)
}
