/*
 * Exposes ContestItem.invoke as a function object, so it can be passed wherever a
 * ResponseReader-to-ContestItem function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import runtime.ResponseReader

internal object ContestFragmentsContestItem : Function1<ResponseReader,ContestItem> {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
