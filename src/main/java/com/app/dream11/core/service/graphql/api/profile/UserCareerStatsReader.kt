/*
 * Reads one list element as a nested object and builds a CareerStat from that nested reader, so
 * each list element yields one CareerStat.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.CareerStat
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCareerStatsReader : Lambda<CareerStat>(1), (ResponseReader.ListItemReader) -> CareerStat {
  override fun invoke(reader: ResponseReader.ListItemReader): CareerStat = reader.readObject {
    CareerStat.invoke(it)
  }
}
