/*
 * Function object that reads a RoundDetails by delegating to RoundDetails.invoke, for use wherever
 * a ResponseReader-to-RoundDetails function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.RoundDetails
import runtime.ResponseReader

internal object GetContestListGroupRoundDetails : Function1<ResponseReader,RoundDetails> {
  override fun invoke(reader: ResponseReader): RoundDetails = RoundDetails.invoke(reader)
}
