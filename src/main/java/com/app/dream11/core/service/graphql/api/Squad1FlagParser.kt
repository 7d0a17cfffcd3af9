/*
 * Builds a Flag1 from an object reader by handing it straight to Flag1.invoke, so the field
 * readers can pass it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagParser : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Flag1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Flag1 =
      ShmeUpcomingMatchesQuery.Flag1.invoke(reader)
}
