/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Bonus by delegating to
 * AccountQuery.Bonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryBonusMapper : ResponseFieldMapper<AccountQuery.Bonus?> {
  override fun map(reader: ResponseReader): AccountQuery.Bonus? = AccountQuery.Bonus.invoke(reader)
}
