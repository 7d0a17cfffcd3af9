/*
 * ResponseFieldMapper that maps a reader to AccountQuery.TotalBalance by delegating to
 * AccountQuery.TotalBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryTotalBalanceMapper : ResponseFieldMapper<AccountQuery.TotalBalance?> {
  override fun map(reader: ResponseReader): AccountQuery.TotalBalance? = AccountQuery.TotalBalance.invoke(reader)
}
