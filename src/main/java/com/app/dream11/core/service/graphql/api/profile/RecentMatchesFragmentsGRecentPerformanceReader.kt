/*
 * Function object that reads the GRecentPerformance fragment from a ResponseReader by forwarding
 * it to GRecentPerformance.invoke, keeping no state between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import o.ResponseReader

internal object RecentMatchesFragmentsGRecentPerformanceReader : Function1<ResponseReader,
    GRecentPerformance> {
  override fun invoke(reader: ResponseReader): GRecentPerformance = GRecentPerformance.invoke(reader)
}
