/*
 * A stateless singleton function that turns a reader into the custom matches PageInfo1 by
 * forwarding to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object CustomMatchesPageInfoReader : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.PageInfo1> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(reader)
}
