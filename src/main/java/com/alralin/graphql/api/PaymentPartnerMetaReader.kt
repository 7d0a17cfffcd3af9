/*
 * Stateless reader that builds FetchWalletBalanceQuery.PaymentPartnerMeta from a response reader
 * by passing the reader to that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object PaymentPartnerMetaReader : (Reader) -> FetchWalletBalanceQuery.PaymentPartnerMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.PaymentPartnerMeta =
      FetchWalletBalanceQuery.PaymentPartnerMeta.invoke(reader)
}
