/*
 * Wraps Contest.invoke as a ResponseMapper, passing the reader through unchanged; the result is
 * typed Any, so callers cast it back to Contest.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Contest
import runtime.ResponseMapper
import runtime.ResponseReader

class ContestCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = Contest.invoke(responseReader)
}
