/*
 * Exposes the companion invoke of Match as a stateless function object, so a ResponseReader can
 * become a Match wherever a (ResponseReader) -> Match is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1Match1 :
    Lambda<DynamicContestChatCardQuery.Match>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.Match {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Match =
      DynamicContestChatCardQuery.Match.invoke(reader)
}
