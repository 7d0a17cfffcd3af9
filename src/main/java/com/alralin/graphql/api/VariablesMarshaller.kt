/*
 * Writes the wallet OTP-with-KYC mutation's inputs to the writer it is handed, in a fixed key
 * order. Required inputs are written on every call, nested inputs go through their own
 * marshallers, and the three optional ones are guarded by their Instrument flag.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.CustomType
import o.`ComponentActivity$NonConfigurationInstances`
import o.initializeReflectiveFields

class VariablesMarshaller(
  private val mutation: WalletValidateOtpWithKycMutation
) : `ComponentActivity$NonConfigurationInstances` {
  // Optional inputs are written only when they are defined.
  override fun marshal(writer: initializeReflectiveFields) {
    writer.Instrument("accountKey", mutation.accountKey)
    writer.Instrument("merchantKey", mutation.merchantKey)
    // customer and kycInfo are nested input objects, so their own marshaller writes their fields
    // rather than this one.
    writer.Instrument("customer", mutation.customer.marshaller())
    writer.Instrument("otp", mutation.otp)
    writer.Instrument("validateToken", mutation.validateToken)
    writer.Instrument("deviceId", mutation.deviceId)
    writer.Instrument("checksum", mutation.checksum)
    writer.Instrument("base64Request", mutation.base64Request)
    // The enum is sent as its rawValue string, not as the Kotlin enum constant.
    writer.Instrument("walletName", mutation.walletName.rawValue)
    if (mutation.transactionAmount.Instrument) {
      writer.valueOf("transactionAmount", mutation.transactionAmount.`$values`)
    }
    if (mutation.walletVersionCode.Instrument) {
      writer.InstrumentAction("walletVersionCode", mutation.walletVersionCode.`$values`)
    }
    writer.Instrument("kycInfo", mutation.kycInfo.marshaller())
    if (mutation.meta.Instrument) {
      // meta is the only input written with a CustomType tag, here JSONOBJECT, unlike the plain
      // scalars above.
      writer.Instrument("meta", CustomType.JSONOBJECT, mutation.meta.`$values`)
    }
  }
}
