/*
 * Reads one MyTeam from a list element in two steps: the list-item reader is asked to read an
 * object, and MyTeams11 then turns that object's reader into a MyTeam.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1MyTeams1 :
    Lambda<DynamicContestChatCardQuery.MyTeam>(1),
    (ListItemReader) -> DynamicContestChatCardQuery.MyTeam {
  public override operator fun invoke(reader: ListItemReader): DynamicContestChatCardQuery.MyTeam =
      reader.readObject(DynamicContestChatCardQueryContestCompanionInvoke1MyTeams11)
}
