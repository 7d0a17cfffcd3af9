/*
 * Builds a DisplayContest by delegating to invoke on that type; ForyouContestsDisplayContestReader
 * hands this object to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import o.ResponseReader

internal object ForyouContestsDisplayContestItemReader : Function1<ResponseReader, DisplayContest> {
  override operator fun invoke(`reader`: ResponseReader): DisplayContest =
      DisplayContest.invoke(reader)
}
