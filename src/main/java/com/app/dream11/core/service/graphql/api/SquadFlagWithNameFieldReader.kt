/*
 * Reads one list element as a nested object and turns it into a
 * ShmeUpcomingMatchesQuery.FlagWithName by way of SquadFlagWithNameParser, for use when a list of
 * such items is read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName =
      reader.readObject<ShmeUpcomingMatchesQuery.FlagWithName>(SquadFlagWithNameParser)
}
