package com.alralin.graphql.api

import lib.Reader
import lib.ResponseFieldMapper

/**
 * A query response mapper that converts a generic [Reader] instance to [FetchWalletBalanceQuery.Data].
 */
class FetchWalletBalanceQueryResponseFieldMapper : ResponseFieldMapper<FetchWalletBalanceQuery.Data> {
  /**
   * Delegates to the generated Data factory; holds no state, so one instance may be shared.
   */
  override fun map(responseReader: Reader) =
      FetchWalletBalanceQuery.Data.invoke(responseReader)
}
