/*
 * Singleton Function1 that builds one AccountQuery.CashBonusExpiration from a ResponseReader by
 * delegating to AccountQuery.CashBonusExpiration.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountCashBonusExpirationItemReader : Function1<ResponseReader, AccountQuery.CashBonusExpiration> {
  override fun invoke(reader: ResponseReader): AccountQuery.CashBonusExpiration = AccountQuery.CashBonusExpiration.invoke(reader)
}
