/*
 * Singleton Function1 that reads a cash bonus expiration's amount, as AccountQuery.Amount, by
 * delegating to its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryCashBonusExpirationAmountReader : Function1<ResponseReader, AccountQuery.Amount> {
  override fun invoke(reader: ResponseReader): AccountQuery.Amount = AccountQuery.Amount.invoke(reader)
}
