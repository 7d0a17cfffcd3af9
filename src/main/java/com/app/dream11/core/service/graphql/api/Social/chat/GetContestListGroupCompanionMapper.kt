/*
 * Wraps GetContestListGroup.invoke as a ResponseMapper, passing the reader through and returning
 * the parsed object as Any for the caller to cast.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.GetContestListGroup
import runtime.ResponseMapper
import runtime.ResponseReader

class GetContestListGroupCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = GetContestListGroup.invoke(responseReader)
}
