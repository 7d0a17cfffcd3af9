/*
 * Wraps SquadFirst.invoke as a ResponseMapper, passing the reader through and returning the parsed
 * SquadFirst as Any for casting.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.SquadFirst
import runtime.ResponseMapper
import runtime.ResponseReader

class SquadFirstCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = SquadFirst.invoke(responseReader)
}
