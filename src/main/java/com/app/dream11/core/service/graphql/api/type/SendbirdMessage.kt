/*
 * Serializes a message input: text is always written, while customType and data are sent only when
 * passed as a defined Input instead of the absent default.
 */
package com.app.dream11.core.service.graphql.api.type

import lib.Input
import lib.InputFieldMarshaller
import lib.InputType

data class SendbirdMessage(
  val text: String,
  val customType: Input<String> = Input.absent(),
  val `data`: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("text", text)
    // Optional fields are written only when they were set.
    if (customType.defined) {
      writer.writeString("customType", customType.value)
    }
    // Checked independently of customType, so either optional field can be sent alone.
    if (data.defined) {
      writer.writeString("data", data.value)
    }
  }
}
