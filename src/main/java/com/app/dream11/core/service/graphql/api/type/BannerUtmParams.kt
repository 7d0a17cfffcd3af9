/*
 * Apollo input object for banner UTM values, held in ComponentActivity$2$1 wrappers rather than
 * Input.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import o.`ComponentActivity$2$1`

/**
 * Input carrying the install's UTM values with a banner request; each field is sent only when set.
 */
data class BannerUtmParams(
  val utmSource: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
  val utmCampaign: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
  val utmTerm: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
  val utmMedium: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
  val utmRef: `ComponentActivity$2$1`<Int> = `ComponentActivity$2$1`.Instrument(),
  val utmContent: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument()
) : InputType {
  /**
   * Each wrapper's Instrument flag decides whether its key is written, and $values supplies the
   * value, so a field whose flag is false is left out entirely. utmRef goes out through writeInt
   * as a number and the other five as strings, in declaration order.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (utmSource.Instrument) {
      writer.writeString("utmSource", utmSource.`$values`)
    }
    if (utmCampaign.Instrument) {
      writer.writeString("utmCampaign", utmCampaign.`$values`)
    }
    if (utmTerm.Instrument) {
      writer.writeString("utmTerm", utmTerm.`$values`)
    }
    if (utmMedium.Instrument) {
      writer.writeString("utmMedium", utmMedium.`$values`)
    }
    if (utmRef.Instrument) {
      writer.writeInt("utmRef", utmRef.`$values`)
    }
    if (utmContent.Instrument) {
      writer.writeString("utmContent", utmContent.`$values`)
    }
  }
}
