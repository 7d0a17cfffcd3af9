/*
 * Reads one element of a list field as a nested object, using Squad2FlagParser to build each
 * ShmeUpcomingMatchesQuery.Flag2 from the reader it is handed.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad2FlagFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag2> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag2 =
      reader.readObject<ShmeUpcomingMatchesQuery.Flag2>(Squad2FlagParser)
}
