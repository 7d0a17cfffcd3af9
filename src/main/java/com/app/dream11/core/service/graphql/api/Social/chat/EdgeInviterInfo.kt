/*
 * Function object that reads an InviterInfo by delegating to InviterInfo.invoke, for use wherever
 * a typed reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery.InviterInfo
import runtime.ResponseReader

internal object EdgeInviterInfo : Function1<ResponseReader,InviterInfo> {
  override fun invoke(reader: ResponseReader): InviterInfo = InviterInfo.invoke(reader)
}
