/*
 * Writes the mutation's inputs into the request: channelUrl as a string, then users as a list.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import o.InputFieldMarshaller
import o.InputFieldWriter

class RemoveAdminFromGroupMarshaller(
  private val mutation: RemoveAdminFromGroupMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("channelUrl", mutation.channelUrl)
    // Each user is written as an ID custom scalar, keeping the order of the users list.
    writer.writeList("users") { listItemWriter ->
      mutation.users.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
    }
  }
}
