/*
 * Turns a response reader into the nullable WinnerBreakup result by handing the reader to
 * ShmeUpcomingMatchesQuery.WinnerBreakup.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class WinnerBreakupMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.WinnerBreakup?> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.WinnerBreakup? =
      ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(responseReader)
}
