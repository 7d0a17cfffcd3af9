/*
 * Adapts the ResponseFieldMapper interface to MatchListForGroupQuery.Contest.Fragments by handing
 * the whole reader to Fragments.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class ContestFragmentsMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest.Fragments =
      MatchListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
