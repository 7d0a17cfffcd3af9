/*
 * Supplies the variables of a wrapped WalletAutoDebitMutation either as a name-to-value map from
 * valueMap or as a writer callback from marshaller. Both read the same mutation in the same order:
 * nine required values, then deviceId, offerTags and walletVersionCode, each only when its
 * Instrument flag is set.
 */
package com.alralin.graphql.api

import o.`ComponentActivity$NonConfigurationInstances`
import o.initializeReflectiveFields
import o.onStateChanged

public class WalletAutoDebitMutationVariables(
  private val mutation: WalletAutoDebitMutation
) : onStateChanged.valueOf() {
  /**
   * Returns 9 entries plus one per flagged optional, so from 9 to 12, in the insertion order that
   * mutableMapOf preserves.
   */
  public override fun valueMap(): Map<String, Any?> {
    val rv = mutableMapOf<String, Any?>()
    rv["merchantKey"] = mutation.merchantKey
    rv["accountKey"] = mutation.accountKey
    rv["customer"] = mutation.customer
    rv["base64Request"] = mutation.base64Request
    rv["checksum"] = mutation.checksum
    rv["walletName"] = mutation.walletName
    rv["orderNumber"] = mutation.orderNumber
    rv["amount"] = mutation.amount
    rv["postPaymentUrl"] = mutation.postPaymentUrl
    // Optional inputs are only included when they are defined.
    if (mutation.deviceId.Instrument) {
      rv["deviceId"] = mutation.deviceId.`$values`
    }
    if (mutation.offerTags.Instrument) {
      rv["offerTags"] = mutation.offerTags.`$values`
    }
    if (mutation.walletVersionCode.Instrument) {
      rv["walletVersionCode"] = mutation.walletVersionCode.`$values`
    }
    return rv
  }

  public override fun marshaller(): `ComponentActivity$NonConfigurationInstances` =
      `ComponentActivity$NonConfigurationInstances` {
      it.Instrument("merchantKey", mutation.merchantKey)
      it.Instrument("accountKey", mutation.accountKey)
      it.Instrument("customer", mutation.customer.marshaller())
      it.Instrument("base64Request", mutation.base64Request)
      it.Instrument("checksum", mutation.checksum)
      // walletName is written as its rawValue, while valueMap stores the mutation's walletName
      // value itself.
      it.Instrument("walletName", mutation.walletName.rawValue)
      it.Instrument("orderNumber", mutation.orderNumber)
      it.valueOf("amount", mutation.amount)
      it.Instrument("postPaymentUrl", mutation.postPaymentUrl.marshaller())
      // Optional inputs are only written when they are defined.
      if (mutation.deviceId.Instrument) {
        it.Instrument("deviceId", mutation.deviceId.`$values`)
      }
      if (mutation.offerTags.Instrument) {
        // For a flagged list of two tags, the list callback runs once and passes each tag to
        // list.`$values` in order; a flagged null list skips the callback and writes null.
        it.valueOf("offerTags", mutation.offerTags.`$values`?.let { it ->
          initializeReflectiveFields.Instrument { list ->
            it.forEach { item ->
              list.`$values`(item)
            }
          }
        })
      }
      if (mutation.walletVersionCode.Instrument) {
        // walletVersionCode goes through InstrumentAction rather than Instrument or valueOf, the
        // same call the OTP validate marshaller uses for this name.
        it.InstrumentAction("walletVersionCode", mutation.walletVersionCode.`$values`)
      }
    }
}
