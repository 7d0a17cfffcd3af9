/*
 * Builds the GraphQL input for sending a message: the required message is written as a nested
 * object through its own marshaller, and the invite code only when supplied.
 */
package com.app.dream11.core.service.graphql.api.type

import lib.Input
import lib.InputFieldMarshaller
import lib.InputType

data class MessageRequest(
  val message: SendbirdMessage,
  val inviteCode: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("message", message.marshaller())
    // Optional fields are written only when they were set.
    if (inviteCode.defined) {
      writer.writeString("inviteCode", inviteCode.value)
    }
  }
}
