/*
 * Builds a Contest from one nested response object by passing the reader straight to the invoke
 * function on Contest's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Contest
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayBundleContestReader : Lambda<Contest>(1), Function1<ResponseReader, Contest> {
  override fun invoke(reader: ResponseReader): Contest = Contest.invoke(reader)
}
