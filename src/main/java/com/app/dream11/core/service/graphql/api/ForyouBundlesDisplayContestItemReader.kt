/*
 * Builds a DisplayContest1 by delegating to invoke on that type; ForyouBundlesDisplayContestReader
 * hands this object to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest1
import o.ResponseReader

internal object ForyouBundlesDisplayContestItemReader :
        Function1<ResponseReader, DisplayContest1> {
  override operator fun invoke(`reader`: ResponseReader): DisplayContest1 =
      DisplayContest1.invoke(reader)
}
