/*
 * Implements ResponseFieldMapper for EffectiveEntryFee by forwarding the given reader to the
 * companion invoke of EffectiveEntryFee and returning its result without change.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryEffectiveEntryFeeCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.EffectiveEntryFee> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.EffectiveEntryFee =
      DynamicContestChatCardQuery.EffectiveEntryFee.invoke(responseReader)
}
