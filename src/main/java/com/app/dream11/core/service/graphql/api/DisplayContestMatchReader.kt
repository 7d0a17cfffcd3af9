/*
 * Builds a Match from one nested response object by passing the reader to the invoke function on
 * Match's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestMatchReader : Lambda<Match>(1), Function1<ResponseReader, Match> {
  override fun invoke(reader: ResponseReader): Match = Match.invoke(reader)
}
