/*
 * Function object that reads a Contest by calling MatchListForGroupQuery.Contest.invoke with the
 * same reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object EdgeContestReader : ((ResponseReader) -> MatchListForGroupQuery.Contest) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(reader)
}
