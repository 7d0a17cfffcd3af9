/*
 * Implements ResponseFieldMapper for EntryFee, mapping a reader by passing it to the companion
 * invoke of EntryFee; no state is kept between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryEntryFeeCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.EntryFee> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
      DynamicContestChatCardQuery.EntryFee
      .invoke(responseReader)
}
