/*
 * Lets a ResponseFieldMapper produce MatchListForGroupQuery.Contest by forwarding the reader
 * unchanged to Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class ContestMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(responseReader)
}
