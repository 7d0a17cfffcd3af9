/*
 * Lets a removeCancellable reader become a WalletAutoDebitMutation.WalletAutoDebit by passing this
 * object as a plain function.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object WalletAutoDebitReader : Function1<removeCancellable,
    WalletAutoDebitMutation.WalletAutoDebit> {
  public override operator fun invoke(reader: removeCancellable):
      WalletAutoDebitMutation.WalletAutoDebit = WalletAutoDebitMutation.WalletAutoDebit(reader)
}
