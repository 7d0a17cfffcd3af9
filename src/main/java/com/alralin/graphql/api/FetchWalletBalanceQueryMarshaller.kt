/*
 * Serialises the variables of a FetchWalletBalanceQuery into an InputFieldWriter. The five string
 * fields and walletName are always written. deviceId, transactionAmount and walletVersionCode are
 * written only when their input wrappers are defined.
 */
package com.alralin.graphql.api

import lib.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FetchWalletBalanceQueryMarshaller(
  private val query: FetchWalletBalanceQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
    // When an optional input is undefined, its key is left out entirely rather than being written
    // as a null value.
    if (query.deviceId.defined) {
      writer.writeString("deviceId", query.deviceId.value)
    }
    // The enum is sent as its raw string value.
    writer.writeString("walletName", query.walletName.rawValue)
    if (query.transactionAmount.defined) {
      writer.writeDouble("transactionAmount", query.transactionAmount.value)
    }
    if (query.walletVersionCode.defined) {
      writer.writeInt("walletVersionCode", query.walletVersionCode.value)
    }
  }
}
