/*
 * Turns a response reader into the nullable Tour2 result by handing the reader to
 * ShmeUpcomingMatchesQuery.Tour2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class Tour2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour2?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour2? =
      ShmeUpcomingMatchesQuery.Tour2.invoke(responseReader)
}
