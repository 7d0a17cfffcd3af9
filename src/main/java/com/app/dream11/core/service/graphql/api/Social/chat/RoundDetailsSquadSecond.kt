/*
 * Function object that reads a SquadSecond by delegating to SquadSecond.invoke, for use wherever a
 * typed reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.SquadSecond
import runtime.ResponseReader

internal object RoundDetailsSquadSecond : Function1<ResponseReader,SquadSecond> {
  override fun invoke(reader: ResponseReader): SquadSecond = SquadSecond.invoke(reader)
}
