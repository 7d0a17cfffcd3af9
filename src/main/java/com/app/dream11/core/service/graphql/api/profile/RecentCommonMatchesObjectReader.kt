/*
 * Wraps ProfileQuery.RecentCommonMatches.invoke as a function value that takes a reader and
 * returns the parsed object.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object RecentCommonMatchesObjectReader : (removeCancellable) -> ProfileQuery.RecentCommonMatches {
  override fun invoke(reader: removeCancellable): ProfileQuery.RecentCommonMatches =
      ProfileQuery.RecentCommonMatches.invoke(reader)
}
