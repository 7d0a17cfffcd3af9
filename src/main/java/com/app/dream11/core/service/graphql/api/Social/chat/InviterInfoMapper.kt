/*
 * Adapts InviterInfo to the ResponseFieldMapper interface: map forwards the reader to
 * InviterInfo.invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class InviterInfoMapper : ResponseFieldMapper<MatchListForGroupQuery.InviterInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(responseReader)
}
