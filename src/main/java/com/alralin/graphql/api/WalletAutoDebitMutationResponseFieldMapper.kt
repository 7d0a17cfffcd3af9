/*
 * Maps a removeCancellable response reader to WalletAutoDebitMutation.Data, always returning
 * non-null though the interface allows null.
 */
package com.alralin.graphql.api

import o.remove
import o.removeCancellable

public class WalletAutoDebitMutationResponseFieldMapper :
    remove<WalletAutoDebitMutation.Data?> {
  public override fun map(responseReader: removeCancellable): WalletAutoDebitMutation.Data =
      WalletAutoDebitMutation.Data(responseReader)
}
