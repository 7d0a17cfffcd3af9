/*
 * Apollo ResponseFieldMapper whose map call passes the response reader to DisplayContest1's
 * companion invoke and returns the DisplayContest1 it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DisplayContest1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.DisplayContest1> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayContest1 = ShmeUpcomingMatchesQuery.DisplayContest1.invoke(responseReader)
}
