/*
 * Maps a response reader to the mutation's Data by handing it straight to Data's invoke.
 */
package com.alralin.graphql.api

import o.remove
import o.removeCancellable

class DataResponseFieldMapper : remove<WalletValidateOtpWithKycMutation.Data> {
  override fun map(responseReader: removeCancellable): WalletValidateOtpWithKycMutation.Data = WalletValidateOtpWithKycMutation.Data.invoke(responseReader)
}
