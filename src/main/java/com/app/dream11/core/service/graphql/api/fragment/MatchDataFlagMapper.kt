/*
 * Implements remove for MatchData.Flag by passing the removeCancellable to MatchData.Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataFlagMapper : remove<MatchData.Flag?> {
  override fun map(responseReader: removeCancellable): MatchData.Flag? =
      MatchData.Flag.invoke(responseReader)
}
