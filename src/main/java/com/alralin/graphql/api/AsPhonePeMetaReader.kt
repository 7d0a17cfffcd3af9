package com.alralin.graphql.api

import lib.Reader

/**
 * Stateless adapter that builds AsPhonePeMeta from the given reader.
 */
internal object AsPhonePeMetaReader : (Reader) -> FetchWalletBalanceQuery.AsPhonePeMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.AsPhonePeMeta =
      FetchWalletBalanceQuery.AsPhonePeMeta.invoke(reader)
}
