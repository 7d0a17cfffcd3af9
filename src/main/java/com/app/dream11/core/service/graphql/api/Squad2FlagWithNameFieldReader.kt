/*
 * Reads one list element as a nested object and turns it into a
 * ShmeUpcomingMatchesQuery.FlagWithName2 by way of Squad2FlagWithNameParser, for use when a list
 * of such items is read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagWithNameFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName2> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName2 =
      reader.readObject<ShmeUpcomingMatchesQuery.FlagWithName2>(Squad2FlagWithNameParser)
}
