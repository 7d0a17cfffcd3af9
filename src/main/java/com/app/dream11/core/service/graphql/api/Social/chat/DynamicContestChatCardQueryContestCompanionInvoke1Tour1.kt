/*
 * Exposes the companion invoke of Tour as a stateless singleton function, so a ResponseReader can
 * become a Tour wherever a (ResponseReader) -> Tour is needed.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryContestCompanionInvoke1Tour1 :
    Lambda<DynamicContestChatCardQuery.Tour>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.Tour {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Tour =
      DynamicContestChatCardQuery.Tour.invoke(reader)
}
