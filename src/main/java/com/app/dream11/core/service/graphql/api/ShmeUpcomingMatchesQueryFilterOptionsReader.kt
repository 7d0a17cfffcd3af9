/*
 * Reads one FilterOption by calling reader.values with ShmeUpcomingMatchesQueryFilterOptionReader,
 * which builds the item, and then casting the result to FilterOption.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryFilterOptionsReader :
    registerFragmentLifecycleCallbacks<removeCancellable.valueOf, FilterOption> {
  /**
   * The as cast fails at runtime if values returns anything other than a FilterOption.
   */
  public override operator fun invoke(reader: removeCancellable.valueOf): FilterOption =
      reader.values(ShmeUpcomingMatchesQueryFilterOptionReader) as FilterOption
}
