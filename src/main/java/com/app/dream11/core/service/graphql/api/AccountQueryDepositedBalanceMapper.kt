/*
 * ResponseFieldMapper that maps a reader to AccountQuery.DepositedBalance by delegating to
 * AccountQuery.DepositedBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryDepositedBalanceMapper : ResponseFieldMapper<AccountQuery.DepositedBalance?> {
  override fun map(reader: ResponseReader): AccountQuery.DepositedBalance? = AccountQuery.DepositedBalance.invoke(reader)
}
