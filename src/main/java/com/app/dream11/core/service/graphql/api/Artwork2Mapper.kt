/*
 * Builds a ShmeUpcomingMatchesQuery.Artwork2 from the reader by forwarding to its invoke, and
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class Artwork2Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork2 =
      ShmeUpcomingMatchesQuery.Artwork2.invoke(responseReader)
}
