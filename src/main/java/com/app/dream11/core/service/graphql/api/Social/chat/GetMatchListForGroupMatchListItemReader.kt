/*
 * Function object that builds a MatchList by passing the reader to MatchList.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object GetMatchListForGroupMatchListItemReader :
    ((ResponseReader) -> MatchListForGroupQuery.MatchList) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(reader)
}
