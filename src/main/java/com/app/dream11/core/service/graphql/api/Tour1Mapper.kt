/*
 * Turns a response reader into the nullable Tour1 result by handing the reader to
 * ShmeUpcomingMatchesQuery.Tour1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class Tour1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour1?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Tour1? =
      ShmeUpcomingMatchesQuery.Tour1.invoke(responseReader)
}
