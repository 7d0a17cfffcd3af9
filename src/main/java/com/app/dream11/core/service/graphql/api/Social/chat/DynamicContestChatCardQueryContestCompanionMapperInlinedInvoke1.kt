/*
 * Implements ResponseFieldMapper for Contest by handing the reader straight to the companion
 * invoke of Contest; instances hold no state, so any instance behaves the same.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryContestCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.Contest> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Contest =
      DynamicContestChatCardQuery.Contest
      .invoke(responseReader)
}
