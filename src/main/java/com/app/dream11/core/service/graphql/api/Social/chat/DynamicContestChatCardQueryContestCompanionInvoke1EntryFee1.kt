/*
 * Wraps the companion invoke of EntryFee as a singleton function object; it holds no state and
 * returns whatever that invoke builds from the given reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1EntryFee1 :
    Lambda<DynamicContestChatCardQuery.EntryFee>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.EntryFee {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
      DynamicContestChatCardQuery.EntryFee.invoke(reader)
}
