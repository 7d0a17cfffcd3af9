/*
 * Singleton Function1 that builds an AccountQuery.WinningBalance from a ResponseReader by
 * delegating to its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountWinningBalanceReader : Function1<ResponseReader, AccountQuery.WinningBalance> {
  override fun invoke(reader: ResponseReader): AccountQuery.WinningBalance = AccountQuery.WinningBalance.invoke(reader)
}
