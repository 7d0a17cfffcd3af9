/*
 * A stateless singleton function that turns a reader into an EntryFee3 by forwarding to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ContestEntryFeeReader : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.EntryFee3> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EntryFee3 =
      ShmeUpcomingMatchesQuery.EntryFee3.invoke(reader)
}
