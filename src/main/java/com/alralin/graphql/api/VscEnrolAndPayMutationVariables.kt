/*
 * Supplies the variables of a wrapped VscEnrolAndPayMutation in two forms. valueMap returns them
 * as a name-to-value map, and marshaller returns a writer callback that emits them one by one.
 * Both walk the fields in the same order, and both add saveCard and consentType only when that
 * input's Instrument flag is set.
 */
package com.alralin.graphql.api

import o.`ComponentActivity$NonConfigurationInstances`
import o.onStateChanged

public class VscEnrolAndPayMutationVariables(
  private val mutation: VscEnrolAndPayMutation
) : onStateChanged.valueOf() {
  /**
   * Holds 13 entries, or 14 or 15 when saveCard or consentType is flagged; mutableMapOf keeps
   * insertion order, so keys come back in the order set here.
   */
  public override fun valueMap(): Map<String, Any?> {
    val rv = mutableMapOf<String, Any?>()
    rv["merchantKey"] = mutation.merchantKey
    rv["accountKey"] = mutation.accountKey
    rv["customer"] = mutation.customer
    rv["orderNumber"] = mutation.orderNumber
    rv["token"] = mutation.token
    rv["amount"] = mutation.amount
    rv["cvv"] = mutation.cvv
    rv["checksum"] = mutation.checksum
    rv["base64Request"] = mutation.base64Request
    rv["postPaymentUrl"] = mutation.postPaymentUrl
    rv["vscDeviceId"] = mutation.vscDeviceId
    rv["encryptedData"] = mutation.encryptedData
    rv["correlationId"] = mutation.correlationId
    // Optional inputs are only included when they are defined.
    if (mutation.saveCard.Instrument) {
      rv["saveCard"] = mutation.saveCard.`$values`
    }
    if (mutation.consentType.Instrument) {
      rv["consentType"] = mutation.consentType.`$values`
    }
    return rv
  }

  public override fun marshaller(): `ComponentActivity$NonConfigurationInstances` =
      `ComponentActivity$NonConfigurationInstances` {
      it.Instrument("merchantKey", mutation.merchantKey)
      it.Instrument("accountKey", mutation.accountKey)
      // Unlike valueMap, which stores customer and postPaymentUrl as the mutation holds them, the
      // writer receives the result of each one's own marshaller() call.
      it.Instrument("customer", mutation.customer.marshaller())
      it.Instrument("orderNumber", mutation.orderNumber)
      it.Instrument("token", mutation.token)
      // amount goes through valueOf while the other required values here go through Instrument, so
      // a change to its type must keep the two calls apart.
      it.valueOf("amount", mutation.amount)
      it.Instrument("cvv", mutation.cvv)
      it.Instrument("checksum", mutation.checksum)
      it.Instrument("base64Request", mutation.base64Request)
      it.Instrument("postPaymentUrl", mutation.postPaymentUrl.marshaller())
      it.Instrument("vscDeviceId", mutation.vscDeviceId)
      it.Instrument("encryptedData", mutation.encryptedData)
      it.Instrument("correlationId", mutation.correlationId)
      // Optional inputs are only written when they are defined.
      if (mutation.saveCard.Instrument) {
        it.valueOf("saveCard", mutation.saveCard.`$values`)
      }
      if (mutation.consentType.Instrument) {
        // A flagged consentType whose value is null writes null, because the safe call skips
        // rawValue.
        it.Instrument("consentType", mutation.consentType.`$values`?.rawValue)
      }
    }
}
