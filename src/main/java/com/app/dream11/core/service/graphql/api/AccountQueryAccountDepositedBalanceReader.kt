/*
 * Singleton Function1 that builds an AccountQuery.DepositedBalance from a ResponseReader by
 * delegating to AccountQuery.DepositedBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountDepositedBalanceReader : Function1<ResponseReader, AccountQuery.DepositedBalance> {
  override fun invoke(reader: ResponseReader): AccountQuery.DepositedBalance = AccountQuery.DepositedBalance.invoke(reader)
}
