/*
 * Function object that reads a Contest by delegating to Contest.invoke, for use wherever a typed
 * reader callback is needed.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.Contest
import runtime.ResponseReader

internal object EdgeContest : Function1<ResponseReader,Contest> {
  override fun invoke(reader: ResponseReader): Contest = Contest.invoke(reader)
}
