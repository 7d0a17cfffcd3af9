/*
 * Builds a single DisplayBundle from the given removeCancellable reader by delegating to
 * DisplayBundle.invoke, with no other logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.DisplayBundle
import o.registerFragmentLifecycleCallbacks
import o.removeCancellable

object ShmeUpcomingMatchesQueryForyouBundlesDisplayBundleReader :
    registerFragmentLifecycleCallbacks<removeCancellable, DisplayBundle> {
  public override operator fun invoke(reader: removeCancellable): DisplayBundle =
      DisplayBundle.invoke(reader)
}
