/*
 * Reads a single CareerStat from an object-level ResponseReader via CareerStat.invoke;
 * UserCareerStatsReader calls it once for each list element.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CareerStat
import o.ResponseReader

internal object UserCareerStatItemReader : Function1<ResponseReader, CareerStat> {
  override fun invoke(reader: ResponseReader): CareerStat = CareerStat.invoke(reader)
}
