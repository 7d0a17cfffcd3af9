/*
 * Builds a ShmeUpcomingMatchesQuery.Artwork from the reader by forwarding to its invoke, and keeps
 * no state.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseMapper
import runtime.ResponseReader

class ArtworkMapper : ResponseMapper {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Artwork =
      ShmeUpcomingMatchesQuery.Artwork.invoke(responseReader)
}
