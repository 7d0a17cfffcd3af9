/*
 * Maps a removeCancellable response reader to WalletOtpValidateMutation.Data, always returning
 * non-null though the interface allows null.
 */
package com.alralin.graphql.api

import o.remove
import o.removeCancellable

public class WalletOtpValidateMutationResponseFieldMapper :
    remove<WalletOtpValidateMutation.Data?> {
  public override fun map(responseReader: removeCancellable): WalletOtpValidateMutation.Data =
      WalletOtpValidateMutation.Data(responseReader)
}
