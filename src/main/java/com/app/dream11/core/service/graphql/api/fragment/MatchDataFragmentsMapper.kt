/*
 * Implements remove for MatchData.Fragments by delegating the removeCancellable to
 * MatchData.Fragments.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataFragmentsMapper : remove<MatchData.Fragments?> {
  override fun map(responseReader: removeCancellable): MatchData.Fragments? =
      MatchData.Fragments.invoke(responseReader)
}
