/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Amount by delegating to
 * AccountQuery.Amount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryAmountMapper : ResponseFieldMapper<AccountQuery.Amount?> {
  override fun map(reader: ResponseReader): AccountQuery.Amount? = AccountQuery.Amount.invoke(reader)
}
