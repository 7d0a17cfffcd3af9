/*
 * Builds a PageInfo from a response reader by delegating to PageInfo.invoke. It passes the reader
 * through unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.PageInfo
import o.removeCancellable

internal object MatchesPageInfoReader : Function1<removeCancellable, PageInfo> {
  override fun invoke(reader: removeCancellable): PageInfo = PageInfo.invoke(reader)
}
