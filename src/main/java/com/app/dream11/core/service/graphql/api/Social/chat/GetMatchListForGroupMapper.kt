/*
 * Adapts GetMatchListForGroup to the ResponseFieldMapper interface: map reads nothing itself and
 * forwards the reader to GetMatchListForGroup.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class GetMatchListForGroupMapper : ResponseFieldMapper<MatchListForGroupQuery.GetMatchListForGroup> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(responseReader)
}
