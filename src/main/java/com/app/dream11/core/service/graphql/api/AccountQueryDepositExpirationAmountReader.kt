/*
 * Singleton Function1 that reads a deposit expiration's amount, as AccountQuery.Amount1, by
 * delegating to its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryDepositExpirationAmountReader : Function1<ResponseReader, AccountQuery.Amount1> {
  override fun invoke(reader: ResponseReader): AccountQuery.Amount1 = AccountQuery.Amount1.invoke(reader)
}
