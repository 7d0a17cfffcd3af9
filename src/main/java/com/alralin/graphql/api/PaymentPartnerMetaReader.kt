package com.alralin.graphql.api

import lib.Reader

/**
 * Stateless adapter that builds PaymentPartnerMeta from the given reader.
 */
internal object PaymentPartnerMetaReader : (Reader) -> FetchWalletBalanceQuery.PaymentPartnerMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.PaymentPartnerMeta =
      FetchWalletBalanceQuery.PaymentPartnerMeta.invoke(reader)
}
