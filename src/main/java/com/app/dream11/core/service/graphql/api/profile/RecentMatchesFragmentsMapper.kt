/*
 * Mapper for the Fragments holder nested in RecentMatches: map hands the reader to
 * RecentMatches.Fragments.invoke and returns that result without any further checks.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.RecentMatches
import o.ResponseFieldMapper
import o.ResponseReader

class RecentMatchesFragmentsMapper : ResponseFieldMapper<RecentMatches.Fragments> {
  override fun map(responseReader: ResponseReader): RecentMatches.Fragments =
      RecentMatches.Fragments.invoke(responseReader)
}
