/*
 * Turns a response reader into the nullable WinnerBreakup2 result by handing the reader to
 * ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakup2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup2?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup2? =
      ShmeUpcomingMatchesQuery.WinnerBreakup2.invoke(responseReader)
}
