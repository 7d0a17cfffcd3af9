/*
 * Builds a Flag2 from an object reader by handing it straight to Flag2.invoke, so the field
 * readers can pass it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagParser : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Flag2> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag2 =
      ShmeUpcomingMatchesQuery.Flag2.invoke(reader)
}
