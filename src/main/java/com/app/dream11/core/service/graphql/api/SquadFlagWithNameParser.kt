/*
 * Builds a FlagWithName from an object reader by delegating to FlagWithName.invoke, for use with
 * readObject in SquadFlagWithNameFieldReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameParser :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.FlagWithName =
      ShmeUpcomingMatchesQuery.FlagWithName.invoke(reader)
}
