/*
 * Writes a MatchListForGroupQuery's variables into a request's input fields. The three required
 * values are always written, and each of the four optional booleans is written only if it was
 * defined.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import java.io.IOException
import o.InputFieldMarshaller
import o.InputFieldWriter

public class MatchListForGroupVariablesMarshaller(
  private val query: MatchListForGroupQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("channelUrl", query.channelUrl)
    writer.writeInt("limit", query.limit)
    writer.writeInt("page", query.page)
    // An undefined optional is left out entirely rather than written, so the request carries no
    // key for it at all.
    if(query.isJoined.defined) {
      writer.writeBoolean("isJoined", query.isJoined.value)
    }
    if(query.isLoggedIn.defined) {
      writer.writeBoolean("isLoggedIn", query.isLoggedIn.value)
    }
    if(query.isNetworkInContestNeeded.defined) {
      writer.writeBoolean("isNetworkInContestNeeded", query.isNetworkInContestNeeded.value)
    }
    if(query.isInvitationInfoNeeded.defined) {
      writer.writeBoolean("isInvitationInfoNeeded", query.isInvitationInfoNeeded.value)
    }
  }
}
