/*
 * Serializes the four variables of a DynamicContestChatCardQuery into an InputFieldWriter, reading
 * each value from the query given at construction.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType

import java.io.IOException

import o.InputFieldMarshaller
import o.InputFieldWriter
import o.ScalarType

public class DynamicContestChatCardQueryVariables1MarshallerInlinedInvoke1(
  private val query: DynamicContestChatCardQuery,
) : InputFieldMarshaller {
  /**
   * Any IOException from the writer passes to the caller, and fields are written in the order
   * site, matchId, tourId, contestId.
   */
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
      writer.writeString("site",query.site)
      writer.writeInt("matchId",query.matchId)
      writer.writeInt("tourId",query.tourId)
      // contestId goes through writeCustom with the ID custom scalar rather than a plain string or
      // int writer.
      writer.writeCustom("contestId",CustomType.ID as ScalarType, query.contestId)
  }
}
