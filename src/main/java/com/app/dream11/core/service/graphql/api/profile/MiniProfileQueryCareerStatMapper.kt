/*
 * Lets CareerStat be parsed wherever a response field mapper is expected, passing the reader
 * straight to CareerStat.invoke without other work.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.CareerStat
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryCareerStatMapper : ResponseFieldMapper<CareerStat> {
  override fun map(responseReader: ResponseReader): CareerStat =
      CareerStat.invoke(responseReader)
}
