/*
 * Builds the query's top-level ShmeUpcomingMatchesQuery.Data from the reader by forwarding to its
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class DataMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data =
      ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
