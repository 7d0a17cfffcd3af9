/*
 * Reads one list element as a DisplayContest, passing the element's nested object to
 * ForyouContestsDisplayContestItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayContest
import com.apollographql.apollo.api.internal.ResponseReader

internal object ForyouContestsDisplayContestReader : Function1<ResponseReader.ListItemReader,
        DisplayContest> {
  /**
   * The non-null cast throws if readObject yields null.
   */
  override operator fun invoke(`reader`: ResponseReader.ListItemReader): DisplayContest =
      reader.readObject(ForyouContestsDisplayContestItemReader) as DisplayContest
}
