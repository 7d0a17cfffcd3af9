/*
 * Wraps the companion invoke of Contest as a stateless singleton function object, so reading a
 * Contest can be passed wherever a (ResponseReader) -> Contest is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryDataCompanionInvoke1Contest1 :
    Lambda<DynamicContestChatCardQuery.Contest>(1),
    (ResponseReader) -> DynamicContestChatCardQuery.Contest {
  public override operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Contest =
      DynamicContestChatCardQuery.Contest.invoke(reader)
}
