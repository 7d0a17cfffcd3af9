/*
 * Wraps InviterInfo.invoke as a ResponseMapper, passing the reader through and returning the
 * parsed InviterInfo as Any for casting.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.InviterInfo
import runtime.ResponseMapper
import runtime.ResponseReader

class InviterInfoCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = InviterInfo.invoke(responseReader)
}
