/*
 * Apollo ResponseFieldMapper whose map call passes the response reader to DisplayContest's
 * companion invoke and returns the DisplayContest it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DisplayContestMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayContest> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayContest = ShmeUpcomingMatchesQuery.DisplayContest.invoke(responseReader)
}
