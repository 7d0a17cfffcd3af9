/*
 * Builds a FetchWalletBalanceQuery.AsPhonePeMeta from a response reader by passing the reader to
 * that type's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as Reader

internal object AsPhonePeMetaReader : (Reader) -> FetchWalletBalanceQuery.AsPhonePeMeta {
  override fun invoke(reader: Reader): FetchWalletBalanceQuery.AsPhonePeMeta =
      FetchWalletBalanceQuery.AsPhonePeMeta.invoke(reader)
}
