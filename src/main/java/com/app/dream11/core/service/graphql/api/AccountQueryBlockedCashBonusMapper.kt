/*
 * ResponseFieldMapper that maps a reader to AccountQuery.BlockedCashBonus by delegating to
 * AccountQuery.BlockedCashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryBlockedCashBonusMapper : ResponseFieldMapper<AccountQuery.BlockedCashBonus?> {
  override fun map(reader: ResponseReader): AccountQuery.BlockedCashBonus? = AccountQuery.BlockedCashBonus.invoke(reader)
}
