/*
 * Implements ResponseFieldMapper for MyTeam by handing the reader to the companion invoke of
 * MyTeam and returning its result; instances hold no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryMyTeamCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.MyTeam> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.MyTeam =
      DynamicContestChatCardQuery.MyTeam.invoke(responseReader)
}
