/*
 * ResponseFieldMapper that maps a reader to AccountQuery.CashBonus by delegating to
 * AccountQuery.CashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryCashBonusMapper : ResponseFieldMapper<AccountQuery.CashBonus?> {
  override fun map(reader: ResponseReader): AccountQuery.CashBonus? = AccountQuery.CashBonus.invoke(reader)
}
