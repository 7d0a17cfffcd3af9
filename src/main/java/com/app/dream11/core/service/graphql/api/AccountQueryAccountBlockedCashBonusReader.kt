/*
 * Singleton Function1 that builds an AccountQuery.BlockedCashBonus from a ResponseReader by
 * delegating to AccountQuery.BlockedCashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountBlockedCashBonusReader : Function1<ResponseReader, AccountQuery.BlockedCashBonus> {
  override fun invoke(reader: ResponseReader): AccountQuery.BlockedCashBonus = AccountQuery.BlockedCashBonus.invoke(reader)
}
