/*
 * Implements remove for MatchData by delegating the removeCancellable to MatchData.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataMapper : remove<MatchData?> {
  override fun map(responseReader: removeCancellable): MatchData? = MatchData.invoke(responseReader)
}
