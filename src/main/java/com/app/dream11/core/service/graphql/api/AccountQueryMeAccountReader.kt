/*
 * Singleton Function1 that builds AccountQuery.Account from a ResponseReader by delegating to its
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryMeAccountReader : Function1<ResponseReader, AccountQuery.Account> {
  override fun invoke(reader: ResponseReader): AccountQuery.Account = AccountQuery.Account.invoke(reader)
}
