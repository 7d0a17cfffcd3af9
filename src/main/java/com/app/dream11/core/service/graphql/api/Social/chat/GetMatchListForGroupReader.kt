/*
 * Function object that reads GetMatchListForGroup by calling GetMatchListForGroup.invoke with the
 * given reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object GetMatchListForGroupReader :
    ((ResponseReader) -> MatchListForGroupQuery.GetMatchListForGroup) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(reader)
}
