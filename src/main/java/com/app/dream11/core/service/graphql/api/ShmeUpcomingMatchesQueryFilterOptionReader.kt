/*
 * Builds a single FilterOption from the given reader through FilterOption.invoke;
 * ShmeUpcomingMatchesQueryFilterOptionsReader passes this object to reader.values.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FilterOption
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryFilterOptionReader :
    registerFragmentLifecycleCallbacks<removeCancellable, FilterOption> {
  public override operator fun invoke(reader: removeCancellable): FilterOption =
      FilterOption.invoke(reader)
}
