/*
 * Turns a removeCancellable response reader into a Filter by delegating to Filter.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Filter
import o.remove
import o.removeCancellable

class ShmeUpcomingMatchesQueryFilterMapper : remove<Filter> {
  override fun map(responseReader: removeCancellable): Filter = Filter.invoke(responseReader)
}
