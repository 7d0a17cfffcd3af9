/*
 * Implements ResponseFieldMapper for Match by forwarding the reader to the companion invoke of
 * Match and returning its result; instances hold no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryMatchCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.Match> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Match =
      DynamicContestChatCardQuery.Match
      .invoke(responseReader)
}
