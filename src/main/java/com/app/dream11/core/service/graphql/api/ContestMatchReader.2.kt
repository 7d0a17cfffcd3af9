/*
 * A stateless singleton function that turns a reader into a Match2 by forwarding to that type's
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ContestMatchReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Match2> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Match2 =
      ShmeUpcomingMatchesQuery.Match2.invoke(reader)
}
