/*
 * Reads one list element as a nested object and turns it into a
 * ShmeUpcomingMatchesQuery.FlagWithName1 by way of Squad1FlagWithNameParser, for use when a list
 * of such items is read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagWithNameFieldReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName1 =
      reader.readObject<ShmeUpcomingMatchesQuery.FlagWithName1>(Squad1FlagWithNameParser)
}
