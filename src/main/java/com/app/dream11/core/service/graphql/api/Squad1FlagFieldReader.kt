/*
 * Reads one element of a list field as a nested object, using Squad1FlagParser to build each
 * ShmeUpcomingMatchesQuery.Flag1 from the reader it is handed.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag1 =
      reader.readObject<ShmeUpcomingMatchesQuery.Flag1>(Squad1FlagParser)
}
