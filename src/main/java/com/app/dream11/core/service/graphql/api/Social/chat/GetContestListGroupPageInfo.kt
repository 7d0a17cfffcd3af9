/*
 * Function object that reads a PageInfo by delegating to PageInfo.invoke, for use wherever a typed
 * reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.PageInfo
import runtime.ResponseReader

internal object GetContestListGroupPageInfo : Function1<ResponseReader,PageInfo> {
  override fun invoke(reader: ResponseReader): PageInfo = PageInfo.invoke(reader)
}
