/*
 * Function object that reads the PageInfo1 type by forwarding the reader to PageInfo1.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object GetMatchListForGroupPageInfoReader :
    ((ResponseReader) -> MatchListForGroupQuery.PageInfo1) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(reader)
}
