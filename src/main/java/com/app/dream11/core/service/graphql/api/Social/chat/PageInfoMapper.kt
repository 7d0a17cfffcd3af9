/*
 * Lets a ResponseFieldMapper produce PageInfo by forwarding the reader unchanged to
 * PageInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class PageInfoMapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(responseReader)
}
