/*
 * Wraps Edge.invoke as a ResponseMapper; the parsed Edge is returned as Any, so the caller must
 * cast it back.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Edge
import runtime.ResponseMapper
import runtime.ResponseReader

class EdgeCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = Edge.invoke(responseReader)
}
