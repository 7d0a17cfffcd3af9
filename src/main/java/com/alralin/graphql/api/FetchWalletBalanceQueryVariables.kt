/*
 * Builds the variable map for a FetchWalletBalanceQuery and returns a
 * FetchWalletBalanceQueryMarshaller for the same query. Both use the same keys, and both add the
 * three optional keys only when those inputs are defined.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation as GraphqlOperation
import lib.InputFieldMarshaller

class FetchWalletBalanceQueryVariables internal constructor(
  private val query: FetchWalletBalanceQuery
) : GraphqlOperation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["merchantKey"] = query.merchantKey
    result["accountKey"] = query.accountKey
    result["customerId"] = query.customerId
    result["checksum"] = query.checksum
    result["base64Request"] = query.base64Request
    // If deviceId, transactionAmount and walletVersionCode are all undefined, the map holds six
    // keys. If all three are defined, it holds nine.
    if (query.deviceId.defined) {
      result["deviceId"] = query.deviceId.value
    }
    // The map stores the enum value itself, whereas the marshaller writes its rawValue string.
    result["walletName"] = query.walletName
    if (query.transactionAmount.defined) {
      result["transactionAmount"] = query.transactionAmount.value
    }
    if (query.walletVersionCode.defined) {
      result["walletVersionCode"] = query.walletVersionCode.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return FetchWalletBalanceQueryMarshaller(query)
  }
}
