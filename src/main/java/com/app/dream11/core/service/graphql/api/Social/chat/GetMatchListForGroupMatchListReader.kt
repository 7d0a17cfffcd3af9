/*
 * Reads one element of a list field as a MatchList: readObject on the list item reader runs
 * GetMatchListForGroupMatchListItemReader on the nested object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMatchListForGroupMatchListReader :
    (ResponseReader.ListItemReader) -> MatchListForGroupQuery.MatchList {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.MatchList =
      reader.readObject(GetMatchListForGroupMatchListItemReader)
}
