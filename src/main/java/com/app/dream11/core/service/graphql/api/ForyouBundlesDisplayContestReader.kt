/*
 * Reads one list element as a DisplayContest1, handing the element's nested object to
 * ForyouBundlesDisplayContestItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ForyouBundlesDisplayContestReader : Function1<ResponseReader.ListItemReader,
        DisplayContest1> {
  /**
   * The non-null cast throws if readObject yields null.
   */
  override operator fun invoke(`reader`: ResponseReader.ListItemReader): DisplayContest1 =
      reader.readObject(ForyouBundlesDisplayContestItemReader) as DisplayContest1
}
