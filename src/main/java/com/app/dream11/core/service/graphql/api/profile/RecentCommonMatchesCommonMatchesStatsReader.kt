/*
 * Function object that builds CommonMatchesStats from a ResponseReader; invoke only forwards the
 * reader to CommonMatchesStats.invoke, so any exception from that call reaches the caller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CommonMatchesStats
import o.ResponseReader

internal object RecentCommonMatchesCommonMatchesStatsReader :
    Function1<ResponseReader, CommonMatchesStats> {
  override fun invoke(reader: ResponseReader): CommonMatchesStats =
      CommonMatchesStats.invoke(reader)
}
