/*
 * Wraps the companion invoke of the ContestTeams fragment as a stateless singleton function, so a
 * ResponseReader can become ContestTeams wherever a (ResponseReader) -> ContestTeams is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestTeams

import kotlin.jvm.internal.Lambda

import o.ResponseReader

internal object DynamicContestChatCardQueryMyTeamFragmentsCompanionInvoke1ContestTeams1 :
    Lambda<ContestTeams>(1), (ResponseReader) -> ContestTeams {
  public override operator fun invoke(reader: ResponseReader): ContestTeams =
      ContestTeams.invoke(reader)
}
