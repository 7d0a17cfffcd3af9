/*
 * ResponseFieldMapper that maps a reader to AccountQuery.BlockedWinnings by delegating to
 * AccountQuery.BlockedWinnings.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryBlockedWinningsMapper : ResponseFieldMapper<AccountQuery.BlockedWinnings?> {
  override fun map(reader: ResponseReader): AccountQuery.BlockedWinnings? = AccountQuery.BlockedWinnings.invoke(reader)
}
