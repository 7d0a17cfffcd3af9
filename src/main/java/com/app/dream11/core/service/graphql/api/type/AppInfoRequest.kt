/*
 * Apollo input object whose marshaller writes only the fields whose Input is defined.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input describing the installed app sent with login requests; each field is sent only when set.
 */
data class AppInfoRequest(
  val appId: Input<String> = Input.absent(),
  val channelName: Input<String> = Input.absent(),
  val appsFlyerId: Input<String> = Input.absent(),
  val isBotoiLoginUser: Input<Boolean> = Input.absent()
) : InputType {
  /**
   * An absent Input leaves its key out, while a defined Input holding null writes the key with
   * null; for example, appId = Input.fromNullable(null) sends appId as null. isBotoiLoginUser is
   * written as a boolean and the other three fields as strings.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (appId.defined) {
      writer.writeString("appId", appId.value)
    }
    if (channelName.defined) {
      writer.writeString("channelName", channelName.value)
    }
    if (appsFlyerId.defined) {
      writer.writeString("appsFlyerId", appsFlyerId.value)
    }
    if (isBotoiLoginUser.defined) {
      writer.writeBoolean("isBotoiLoginUser", isBotoiLoginUser.value)
    }
  }
}
