/*
 * Exposes the auto-debit pay mutation's arguments as a name-to-value map and hands serialization
 * to the matching marshaller; both read the same mutation instance.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class BnplAutoDebitPayMutationVariables internal constructor(
  private val mutation: BnplAutoDebitPayMutation
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["merchantKey"] = mutation.merchantKey
    result["accountKey"] = mutation.accountKey
    result["customer"] = mutation.customer
    result["bnplName"] = mutation.bnplName
    result["amount"] = mutation.amount
    result["orderNumber"] = mutation.orderNumber
    result["postPaymentUrl"] = mutation.postPaymentUrl
    // An unset offerTags leaves the key out entirely, while a defined null stores a null value,
    // matching how the marshaller writes it; this is why the map allows nullable values.
    if (mutation.offerTags.defined) {
      result["offerTags"] = mutation.offerTags.value
    }
    result["base64Request"] = mutation.base64Request
    result["checksum"] = mutation.checksum
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = BnplAutoDebitPayMutationMarshaller(mutation)
}
