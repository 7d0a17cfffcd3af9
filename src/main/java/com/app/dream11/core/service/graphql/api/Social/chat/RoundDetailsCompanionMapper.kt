/*
 * Wraps RoundDetails.invoke as a ResponseMapper, passing the reader through and returning the
 * parsed RoundDetails as Any for casting.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.RoundDetails
import runtime.ResponseMapper
import runtime.ResponseReader

class RoundDetailsCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = RoundDetails.invoke(responseReader)
}
