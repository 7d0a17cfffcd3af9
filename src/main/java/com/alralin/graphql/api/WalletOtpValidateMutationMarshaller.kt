/*
 * Writes the variables of a WalletOtpValidateMutation to the given writer: nine required values in
 * a fixed order, then transactionAmount and walletVersionCode only when defined. customer is
 * written through its own marshaller(), and walletName is written as its rawValue.
 */
package com.alralin.graphql.api

import o.`ComponentActivity$NonConfigurationInstances`
import o.initializeReflectiveFields

public class WalletOtpValidateMutationMarshaller(
  private val mutation: WalletOtpValidateMutation
) : `ComponentActivity$NonConfigurationInstances` {
  public override fun marshal(writer: initializeReflectiveFields) {
    writer.Instrument("merchantKey", mutation.merchantKey)
    writer.Instrument("accountKey", mutation.accountKey)
    writer.Instrument("customer", mutation.customer.marshaller())
    writer.Instrument("otp", mutation.otp)
    writer.Instrument("validateToken", mutation.validateToken)
    writer.Instrument("base64Request", mutation.base64Request)
    writer.Instrument("checksum", mutation.checksum)
    writer.Instrument("deviceId", mutation.deviceId)
    writer.Instrument("walletName", mutation.walletName.rawValue)
    // Optional inputs are only written when they are defined.
    if (mutation.transactionAmount.defined) {
      writer.valueOf("transactionAmount", mutation.transactionAmount.value)
    }
    if (mutation.walletVersionCode.defined) {
      writer.InstrumentAction("walletVersionCode", mutation.walletVersionCode.value)
    }
  }
}
