/*
 * ResponseFieldMapper that maps a reader to AccountQuery.DepositExpiration by delegating to
 * AccountQuery.DepositExpiration.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryDepositExpirationMapper : ResponseFieldMapper<AccountQuery.DepositExpiration?> {
  override fun map(reader: ResponseReader): AccountQuery.DepositExpiration? = AccountQuery.DepositExpiration.invoke(reader)
}
