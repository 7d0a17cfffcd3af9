/*
 * Wraps SquadSecond.invoke as a ResponseMapper, passing the reader through and returning the
 * parsed SquadSecond as Any for casting.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.SquadSecond
import runtime.ResponseMapper
import runtime.ResponseReader

class SquadSecondCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = SquadSecond.invoke(responseReader)
}
