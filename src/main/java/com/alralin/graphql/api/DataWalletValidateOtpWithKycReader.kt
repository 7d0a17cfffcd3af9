/*
 * Wraps WalletValidateOtpWithKyc's invoke as a singleton function value, usable wherever a
 * reader-to-object lambda is expected.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object DataWalletValidateOtpWithKycReader : (removeCancellable) -> WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc {
  override fun invoke(reader: removeCancellable): WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc = WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc.invoke(reader)
}
