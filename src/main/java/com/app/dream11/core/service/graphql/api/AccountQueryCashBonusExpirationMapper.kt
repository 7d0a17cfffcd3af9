/*
 * ResponseFieldMapper that maps a reader to AccountQuery.CashBonusExpiration by delegating to
 * AccountQuery.CashBonusExpiration.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryCashBonusExpirationMapper : ResponseFieldMapper<AccountQuery.CashBonusExpiration?> {
  override fun map(reader: ResponseReader): AccountQuery.CashBonusExpiration? = AccountQuery.CashBonusExpiration.invoke(reader)
}
