/*
 * Wraps ProfileQuery.RecentPerformance.invoke as a function value that takes a reader and returns
 * the parsed object.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object RecentPerformanceObjectReader : (removeCancellable) -> ProfileQuery.RecentPerformance {
  override fun invoke(reader: removeCancellable): ProfileQuery.RecentPerformance =
      ProfileQuery.RecentPerformance.invoke(reader)
}
