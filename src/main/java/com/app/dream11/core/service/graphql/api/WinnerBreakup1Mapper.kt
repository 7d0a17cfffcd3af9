/*
 * Turns a response reader into the nullable WinnerBreakup1 result by handing the reader to
 * ShmeUpcomingMatchesQuery.WinnerBreakup1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakup1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup1?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup1? =
      ShmeUpcomingMatchesQuery.WinnerBreakup1.invoke(responseReader)
}
