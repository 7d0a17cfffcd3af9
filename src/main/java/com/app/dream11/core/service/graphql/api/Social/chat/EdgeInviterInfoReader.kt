/*
 * Function object that reads an InviterInfo by passing the reader straight to InviterInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object EdgeInviterInfoReader : ((ResponseReader) -> MatchListForGroupQuery.InviterInfo) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(reader)
}
