/*
 * Maps a response into Data just as DataCompanionMapperInlinedInvoke1 does, by passing the reader
 * to the companion invoke of Data; it keeps no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryResponseFieldMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.Data> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Data =
      DynamicContestChatCardQuery.Data
      .invoke(responseReader)
}
