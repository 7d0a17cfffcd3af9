package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader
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
