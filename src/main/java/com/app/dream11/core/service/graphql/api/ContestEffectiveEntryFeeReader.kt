/*
 * A stateless singleton function that turns a reader into an EffectiveEntryFee3 by forwarding to
 * that type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ContestEffectiveEntryFeeReader : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.EffectiveEntryFee3> {
  override operator
      fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee3 =
      ShmeUpcomingMatchesQuery.EffectiveEntryFee3.invoke(reader)
}
