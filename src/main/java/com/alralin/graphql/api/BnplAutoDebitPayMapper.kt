/*
 * Exposes the BnplAutoDebitPay parser as a plain function value, forwarding each response reader
 * to that type's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplAutoDebitPayMapper : (ResponseReader) -> BnplAutoDebitPayMutation.BnplAutoDebitPay
    {
  override fun invoke(reader: ResponseReader): BnplAutoDebitPayMutation.BnplAutoDebitPay =
      BnplAutoDebitPayMutation.BnplAutoDebitPay.invoke(reader)
}
