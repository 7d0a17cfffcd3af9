/*
 * Singleton Function1 that builds an AccountQuery.CashBonus from a ResponseReader by delegating to
 * its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountCashBonusReader : Function1<ResponseReader, AccountQuery.CashBonus> {
  override fun invoke(reader: ResponseReader): AccountQuery.CashBonus = AccountQuery.CashBonus.invoke(reader)
}
