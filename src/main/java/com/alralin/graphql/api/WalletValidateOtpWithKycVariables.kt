/*
 * Gives the mutation's input values as a key-to-value map and hands out a VariablesMarshaller for
 * writing the same inputs. Both follow the same rule for optional fields, so the map and the
 * written payload carry the same keys.
 */
package com.alralin.graphql.api

import o.`ComponentActivity$NonConfigurationInstances`
import o.onStateChanged

class WalletValidateOtpWithKycVariables(
  private val mutation: WalletValidateOtpWithKycMutation
) : onStateChanged.valueOf() {
  override fun valueMap(): Map<String, Any?> {
    val valueMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
    valueMap["accountKey"] = mutation.accountKey
    valueMap["merchantKey"] = mutation.merchantKey
    // Unlike the marshaller, customer, walletName and kycInfo go in as the objects themselves, not
    // as their rawValue or marshaller output.
    valueMap["customer"] = mutation.customer
    valueMap["otp"] = mutation.otp
    valueMap["validateToken"] = mutation.validateToken
    valueMap["deviceId"] = mutation.deviceId
    valueMap["checksum"] = mutation.checksum
    valueMap["base64Request"] = mutation.base64Request
    valueMap["walletName"] = mutation.walletName
    // An optional whose Instrument flag is false gets no entry, so containsKey tells an unset
    // input apart from one set to null.
    if (mutation.transactionAmount.Instrument) {
      valueMap["transactionAmount"] = mutation.transactionAmount.`$values`
    }
    if (mutation.walletVersionCode.Instrument) {
      valueMap["walletVersionCode"] = mutation.walletVersionCode.`$values`
    }
    valueMap["kycInfo"] = mutation.kycInfo
    if (mutation.meta.Instrument) {
      valueMap["meta"] = mutation.meta.`$values`
    }
    // A new map is built on every call, so callers may change it without touching the mutation.
    return valueMap
  }

  override fun marshaller(): `ComponentActivity$NonConfigurationInstances` = VariablesMarshaller(mutation)
}
