/*
 * Builds a FlagWithName1 from an object reader by delegating to FlagWithName1.invoke, for use with
 * readObject in the matching field reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Squad1FlagWithNameParser :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.FlagWithName1> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.FlagWithName1 =
      ShmeUpcomingMatchesQuery.FlagWithName1.invoke(reader)
}
