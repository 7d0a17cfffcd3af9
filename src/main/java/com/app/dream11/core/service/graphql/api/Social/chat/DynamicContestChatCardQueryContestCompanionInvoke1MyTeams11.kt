/*
 * Turns a ResponseReader into a MyTeam through the companion invoke of MyTeam; MyTeams1 passes
 * this object to readObject for each list element it reads.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1MyTeams11 :
    Lambda<DynamicContestChatCardQuery.MyTeam>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.MyTeam {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.MyTeam =
      DynamicContestChatCardQuery.MyTeam.invoke(reader)
}
