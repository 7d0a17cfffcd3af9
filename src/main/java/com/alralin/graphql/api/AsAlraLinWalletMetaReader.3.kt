package com.alralin.graphql.api

import o.removeCancellable

/**
 * Exposes AsAlraLinWalletMeta's invoke as a function value that reads this meta variant.
 */
internal object AsAlraLinWalletMetaReader : (removeCancellable) -> WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta {
  override fun invoke(reader: removeCancellable): WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta = WalletValidateOtpWithKycMutation.AsAlraLinWalletMeta.invoke(reader)
}
