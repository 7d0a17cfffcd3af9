/*
 * Singleton Function1 that builds an AccountQuery.TotalBalance from a ResponseReader by delegating
 * to its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountTotalBalanceReader : Function1<ResponseReader, AccountQuery.TotalBalance> {
  override fun invoke(reader: ResponseReader): AccountQuery.TotalBalance = AccountQuery.TotalBalance.invoke(reader)
}
