/*
 * Turns a response reader into the nullable Tour result by handing the reader to
 * ShmeUpcomingMatchesQuery.Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class TourMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour? =
      ShmeUpcomingMatchesQuery.Tour.invoke(responseReader)
}
