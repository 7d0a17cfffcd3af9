/*
 * ResponseFieldMapper that maps a reader to AccountQuery.WinningBalance by delegating to
 * AccountQuery.WinningBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryWinningBalanceMapper : ResponseFieldMapper<AccountQuery.WinningBalance?> {
  override fun map(reader: ResponseReader): AccountQuery.WinningBalance? = AccountQuery.WinningBalance.invoke(reader)
}
