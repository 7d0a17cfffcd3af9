/*
 * Maps a ResponseReader to RecentMatches via RecentMatches.invoke;
 * RecentPerformanceRecentMatchesReader makes the same call in Function1 form.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import o.ResponseFieldMapper
import o.ResponseReader

class RecentMatchesMapper : ResponseFieldMapper<RecentMatches> {
  override fun map(responseReader: ResponseReader): RecentMatches =
      RecentMatches.invoke(responseReader)
}
