/*
 * Adapts AsPhonePeMeta's invoke into a function value that builds that meta variant from a reader.
 */
package com.alralin.graphql.api

import o.removeCancellable

internal object AsPhonePeMetaReader : (removeCancellable) -> WalletValidateOtpWithKycMutation.AsPhonePeMeta {
  override fun invoke(reader: removeCancellable): WalletValidateOtpWithKycMutation.AsPhonePeMeta = WalletValidateOtpWithKycMutation.AsPhonePeMeta.invoke(reader)
}
