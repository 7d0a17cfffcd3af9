/*
 * Adapts the companion invoke of EffectiveEntryFee into a stateless one-argument function object,
 * so any caller needing a (ResponseReader) -> EffectiveEntryFee can pass this single instance.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1EffectiveEntryFee1 :
    Lambda<DynamicContestChatCardQuery.EffectiveEntryFee>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.EffectiveEntryFee {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.EffectiveEntryFee =
      DynamicContestChatCardQuery.EffectiveEntryFee.invoke(reader)
}
