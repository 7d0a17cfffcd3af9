/*
 * Does the same work as ContestListForGroupQueryResponseFieldMapper: it passes the reader to
 * Data.invoke and returns the result as Any.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Data
import runtime.ResponseMapper
import runtime.ResponseReader

class DataCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = Data.invoke(responseReader)
}
