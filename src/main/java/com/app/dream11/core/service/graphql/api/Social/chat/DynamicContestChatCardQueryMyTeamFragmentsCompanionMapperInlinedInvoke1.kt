/*
 * Implements ResponseFieldMapper for the Fragments nested in MyTeam, forwarding the reader to the
 * companion invoke of Fragments and returning its result unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryMyTeamFragmentsCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.MyTeam.Fragments> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.MyTeam.Fragments =
      DynamicContestChatCardQuery.MyTeam.Fragments.invoke(responseReader)
}
