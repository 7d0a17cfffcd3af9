/*
 * Builds a FlagWithName2 from an object reader by delegating to FlagWithName2.invoke, for use with
 * readObject in the matching field reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagWithNameParser :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.FlagWithName2> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.FlagWithName2 =
      ShmeUpcomingMatchesQuery.FlagWithName2.invoke(reader)
}
