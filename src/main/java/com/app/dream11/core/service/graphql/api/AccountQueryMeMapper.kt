/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Me via AccountQuery.Me.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryMeMapper : ResponseFieldMapper<AccountQuery.Me?> {
  override fun map(reader: ResponseReader): AccountQuery.Me? = AccountQuery.Me.invoke(reader)
}
