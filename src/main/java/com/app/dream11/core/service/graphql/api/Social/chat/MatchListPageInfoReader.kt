/*
 * Function object that reads the PageInfo type, which is separate from PageInfo1, by forwarding
 * the reader to PageInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object MatchListPageInfoReader : ((ResponseReader) -> MatchListForGroupQuery.PageInfo) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(reader)
}
