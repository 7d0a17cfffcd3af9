package com.alralin.graphql.api

import lib.Reader

/**
 * Stateless adapter that builds AsAlraLinWalletMeta from the given reader.
 */
internal object AsAlraLinWalletMetaReader : (Reader) -> FetchWalletBalanceQuery.AsAlraLinWalletMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.AsAlraLinWalletMeta =
      FetchWalletBalanceQuery.AsAlraLinWalletMeta.invoke(reader)
}
