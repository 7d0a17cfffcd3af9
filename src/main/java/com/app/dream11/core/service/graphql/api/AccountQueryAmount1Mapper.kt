/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Amount1 by delegating to
 * AccountQuery.Amount1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryAmount1Mapper : ResponseFieldMapper<AccountQuery.Amount1?> {
  override fun map(reader: ResponseReader): AccountQuery.Amount1? = AccountQuery.Amount1.invoke(reader)
}
