/*
 * Maps a ResponseReader to RecentCommonMatches through RecentCommonMatches.invoke; the mapper has
 * no fields, so map has no side effects of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentCommonMatches
import o.ResponseFieldMapper
import o.ResponseReader

class RecentCommonMatchesMapper : ResponseFieldMapper<RecentCommonMatches> {
  override fun map(responseReader: ResponseReader): RecentCommonMatches =
      RecentCommonMatches.invoke(responseReader)
}
