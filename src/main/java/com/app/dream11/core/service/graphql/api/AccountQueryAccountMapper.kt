/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Account by delegating to
 * AccountQuery.Account.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryAccountMapper : ResponseFieldMapper<AccountQuery.Account?> {
  override fun map(reader: ResponseReader): AccountQuery.Account? = AccountQuery.Account.invoke(reader)
}
