/*
 * Singleton function object that reads RecentMatches from a ResponseReader, the same delegation
 * RecentMatchesMapper makes, offered as a Function1 for lambda use.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import o.ResponseReader

internal object RecentPerformanceRecentMatchesReader : Function1<ResponseReader, RecentMatches> {
  override fun invoke(reader: ResponseReader): RecentMatches = RecentMatches.invoke(reader)
}
