/*
 * Singleton Function1 that builds one AccountQuery.DepositExpiration from a ResponseReader by
 * delegating to AccountQuery.DepositExpiration.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountDepositExpirationItemReader : Function1<ResponseReader, AccountQuery.DepositExpiration> {
  override fun invoke(reader: ResponseReader): AccountQuery.DepositExpiration = AccountQuery.DepositExpiration.invoke(reader)
}
