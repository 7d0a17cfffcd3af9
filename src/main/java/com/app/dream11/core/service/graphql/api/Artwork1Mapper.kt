/*
 * Builds a ShmeUpcomingMatchesQuery.Artwork1 from the reader by forwarding to its invoke, and
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class Artwork1Mapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork1 =
      ShmeUpcomingMatchesQuery.Artwork1.invoke(responseReader)
}
