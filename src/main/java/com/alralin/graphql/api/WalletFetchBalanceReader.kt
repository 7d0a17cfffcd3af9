/*
 * Stateless reader that builds FetchWalletBalanceQuery.WalletFetchBalance from a response reader
 * by passing the reader to that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object WalletFetchBalanceReader : (Reader) -> FetchWalletBalanceQuery.WalletFetchBalance {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.WalletFetchBalance =
      FetchWalletBalanceQuery.WalletFetchBalance.invoke(reader)
}
