/*
 * Reads one element of a list field as a nested object, using SquadFlagParser to build each
 * ShmeUpcomingMatchesQuery.Flag from the reader it is handed.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag =
      reader.readObject<ShmeUpcomingMatchesQuery.Flag>(SquadFlagParser)
}
