/*
 * Function object that reads a GetContestListGroup by delegating to its invoke, for use where a
 * ResponseReader-to-GetContestListGroup function is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.GetContestListGroup
import runtime.ResponseReader

internal object DataGetContestListGroup : Function1<ResponseReader,GetContestListGroup> {
  override fun invoke(reader: ResponseReader): GetContestListGroup = GetContestListGroup.invoke(reader)
}
