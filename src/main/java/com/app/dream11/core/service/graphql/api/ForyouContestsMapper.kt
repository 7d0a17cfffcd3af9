/*
 * Adapts ForyouContests.invoke to the ResponseFieldMapper interface, so a response reader can be
 * turned into a ForyouContests wherever a mapper is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ForyouContests
import o.ResponseFieldMapper
import o.ResponseReader

object ForyouContestsMapper : ResponseFieldMapper<ForyouContests> {
  override fun map(responseReader: ResponseReader): ForyouContests = ForyouContests.invoke(responseReader)
}
