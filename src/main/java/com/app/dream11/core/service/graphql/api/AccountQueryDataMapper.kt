/*
 * ResponseFieldMapper that maps a reader to AccountQuery.Data by delegating to
 * AccountQuery.Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class AccountQueryDataMapper : ResponseFieldMapper<AccountQuery.Data?> {
  override fun map(reader: ResponseReader): AccountQuery.Data? = AccountQuery.Data.invoke(reader)
}
