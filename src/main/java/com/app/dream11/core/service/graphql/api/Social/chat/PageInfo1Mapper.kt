/*
 * Lets a ResponseFieldMapper produce PageInfo1 by forwarding the reader unchanged to
 * PageInfo1.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class PageInfo1Mapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(responseReader)
}
