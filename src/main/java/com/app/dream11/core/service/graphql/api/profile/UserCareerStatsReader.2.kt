/*
 * Reads one CareerStat element of a list: the list-item reader first opens the element as an
 * object, then UserCareerStatItemReader parses that object's reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CareerStat
import o.ResponseReader

internal object UserCareerStatsReader : Function1<ResponseReader.ListItemReader, CareerStat> {
  override fun invoke(reader: ResponseReader.ListItemReader): CareerStat =
      reader.readObject<CareerStat> { reader ->
    UserCareerStatItemReader.invoke(reader)
  }
}
