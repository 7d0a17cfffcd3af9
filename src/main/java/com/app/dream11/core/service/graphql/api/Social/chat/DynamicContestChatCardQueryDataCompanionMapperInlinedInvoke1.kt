/*
 * Implements ResponseFieldMapper for Data by forwarding the reader to the companion invoke of Data
 * and returning its result unchanged; it holds no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class DynamicContestChatCardQueryDataCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<DynamicContestChatCardQuery.Data> {
  public override fun map(responseReader: ResponseReader): DynamicContestChatCardQuery.Data =
      DynamicContestChatCardQuery.Data
      .invoke(responseReader)
}
