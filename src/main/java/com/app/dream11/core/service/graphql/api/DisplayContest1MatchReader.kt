/*
 * Builds a Match1 from one nested response object by passing the reader to the invoke function on
 * Match1's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match1
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContest1MatchReader : Lambda<Match1>(1), Function1<ResponseReader, Match1> {
  override fun invoke(reader: ResponseReader): Match1 = Match1.invoke(reader)
}
