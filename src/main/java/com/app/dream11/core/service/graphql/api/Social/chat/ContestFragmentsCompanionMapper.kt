/*
 * Wraps Fragments.invoke as a ResponseMapper, handing it the reader unchanged and returning the
 * parsed fragments as Any, which the caller must cast.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Contest.Fragments
import runtime.ResponseMapper
import runtime.ResponseReader

class ContestFragmentsCompanionMapper: ResponseMapper {
  override fun map(responseReader: ResponseReader): kotlin.Any = Fragments.invoke(responseReader)
}
