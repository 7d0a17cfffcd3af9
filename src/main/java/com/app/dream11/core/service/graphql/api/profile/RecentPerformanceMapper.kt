/*
 * Maps a ResponseReader to RecentPerformance by forwarding it to RecentPerformance.invoke; the
 * mapper adds no validation and keeps no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentPerformance
import o.ResponseFieldMapper
import o.ResponseReader

class RecentPerformanceMapper : ResponseFieldMapper<RecentPerformance> {
  override fun map(responseReader: ResponseReader): RecentPerformance =
      RecentPerformance.invoke(responseReader)
}
