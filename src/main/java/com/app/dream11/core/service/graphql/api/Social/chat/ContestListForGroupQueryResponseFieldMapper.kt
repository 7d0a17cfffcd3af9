/*
 * Maps a reader to Data by delegating to Data.invoke; the result is returned as Any, so callers
 * cast it back to Data.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Data
import runtime.ResponseMapper
import runtime.ResponseReader

class ContestListForGroupQueryResponseFieldMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = Data.invoke(responseReader)
}
