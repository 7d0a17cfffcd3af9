package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

/**
 * Stateless adapter that builds AsAlraLinWalletMeta from the given reader.
 */
internal object AsAlraLinWalletMetaReader : (Reader) -> FetchWalletBalanceQuery.AsAlraLinWalletMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.AsAlraLinWalletMeta =
      FetchWalletBalanceQuery.AsAlraLinWalletMeta.invoke(reader)
}
