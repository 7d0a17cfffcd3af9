/*
 * Reads one item of a contest list: the list item reader opens the nested object and hands it to
 * DisplayBundleContestReader, which returns the Contest.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Contest
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayBundleContestsReader : Lambda<Contest>(1), Function1<ResponseReader.ListItemReader, Contest> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      Contest = reader.readObject(DisplayBundleContestReader)
}
