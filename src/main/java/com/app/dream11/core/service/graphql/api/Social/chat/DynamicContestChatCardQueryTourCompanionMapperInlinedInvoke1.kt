/*
 * Implements ResponseFieldMapper for Tour by forwarding the reader to the companion invoke of Tour
 * and returning its result; instances hold no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryTourCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.Tour> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Tour =
      DynamicContestChatCardQuery.Tour
      .invoke(responseReader)
}
