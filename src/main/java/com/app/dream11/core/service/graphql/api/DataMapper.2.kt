/*
 * Turns a response reader into the nullable Data result by handing the reader to
 * ShmeUpcomingMatchesQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class DataMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data? =
      ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
