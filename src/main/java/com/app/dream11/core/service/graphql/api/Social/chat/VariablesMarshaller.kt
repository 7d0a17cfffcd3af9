/*
 * Writes the query's input variables into an InputFieldWriter under fixed names, reading each
 * value from the ContestListForGroupQuery it was built with.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import runtime.InputFieldMarshaller
import runtime.InputFieldWriter

class VariablesMarshaller(
  private val query: ContestListForGroupQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // channelUrl, roundId, limit and page are written on every call, whatever their values; only
    // the four boolean flags below are conditional.
    writer.writeString("channelUrl", query.channelUrl)
    writer.writeInt("roundId", query.roundId)
    writer.writeInt("limit", query.limit)
    writer.writeInt("page", query.page)
    // Optional inputs are written only when they were defined
    if (query.isJoined.defined) {
      // A defined flag is written with its value, even false, so setting false differs from
      // leaving the flag undefined.
      writer.writeBoolean("isJoined", query.isJoined.value)
    }
    if (query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
    }
    if (query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded",
          query.isNetworkInContestNeeded.value)
    }
    if (query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded",
          query.isInvitationInfoNeeded.value)
    }
  }
}
