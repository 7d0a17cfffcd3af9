/*
 * Apollo input object for install campaign parameters: seven optional strings, each written under
 * the same key as its property.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input carrying the campaign parameters of the install; each field is sent only when set.
 */
data class UTMParamsRequest(
  val utmSource: Input<String> = Input.absent(),
  val utmMedium: Input<String> = Input.absent(),
  val utmTerm: Input<String> = Input.absent(),
  val utmContent: Input<String> = Input.absent(),
  val utmCampaign: Input<String> = Input.absent(),
  val utmRetarget: Input<String> = Input.absent(),
  val utmRetargetContent: Input<String> = Input.absent()
) : InputType {
  /**
   * Keys are written in declaration order and only for defined Inputs. Input.absent() omits a key,
   * while a defined Input with a null value, such as utmRetarget = Input.fromNullable(null), sends
   * utmRetarget as null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (utmSource.defined) {
      writer.writeString("utmSource", utmSource.value)
    }
    if (utmMedium.defined) {
      writer.writeString("utmMedium", utmMedium.value)
    }
    if (utmTerm.defined) {
      writer.writeString("utmTerm", utmTerm.value)
    }
    if (utmContent.defined) {
      writer.writeString("utmContent", utmContent.value)
    }
    if (utmCampaign.defined) {
      writer.writeString("utmCampaign", utmCampaign.value)
    }
    if (utmRetarget.defined) {
      writer.writeString("utmRetarget", utmRetarget.value)
    }
    if (utmRetargetContent.defined) {
      writer.writeString("utmRetargetContent", utmRetargetContent.value)
    }
  }
}
