/*
 * Builds a Flag from an object reader by handing it straight to Flag.invoke, so
 * SquadFlagFieldReader can pass it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagParser : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag =
      ShmeUpcomingMatchesQuery.Flag.invoke(reader)
}
