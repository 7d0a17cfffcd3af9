/*
 * Wraps PageInfo.invoke as a ResponseMapper; the parsed PageInfo comes back typed as Any, so
 * callers must cast it.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.PageInfo
import runtime.ResponseMapper
import runtime.ResponseReader

class PageInfoCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = PageInfo.invoke(responseReader)
}
