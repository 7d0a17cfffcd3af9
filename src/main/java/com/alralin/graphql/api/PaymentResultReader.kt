/*
 * Lets a removeCancellable reader become a WalletAutoDebitMutation.PaymentResult by passing this
 * object as a plain function.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object PaymentResultReader : Function1<removeCancellable,
    WalletAutoDebitMutation.PaymentResult> {
  public override operator fun invoke(reader: removeCancellable):
      WalletAutoDebitMutation.PaymentResult = WalletAutoDebitMutation.PaymentResult(reader)
}
