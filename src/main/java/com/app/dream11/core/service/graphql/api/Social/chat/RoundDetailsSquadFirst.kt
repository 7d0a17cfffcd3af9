/*
 * Function object that reads a SquadFirst by delegating to SquadFirst.invoke, for use wherever a
 * typed reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.SquadFirst
import runtime.ResponseReader

internal object RoundDetailsSquadFirst : Function1<ResponseReader,SquadFirst> {
  override fun invoke(reader: ResponseReader): SquadFirst = SquadFirst.invoke(reader)
}
