/*
 * Exposes the PaymentResult parser as a plain function value, forwarding each response reader to
 * that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplAutoDebitPayPaymentResultMapper : (ResponseReader) -> BnplAutoDebitPayMutation.PaymentResult {
  override fun invoke(reader: ResponseReader): BnplAutoDebitPayMutation.PaymentResult =
      BnplAutoDebitPayMutation.PaymentResult.invoke(reader)
}
