package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

/**
 * A [ResponseFieldMapper] implementation which reads
 * the [AccountQuery.Data] object from the [reader]
 */
class AccountQueryResponseFieldMapper : ResponseFieldMapper<AccountQuery.Data?> {
  /**
   * Same delegation as AccountQueryDataMapper; both produce AccountQuery.Data from the root
   * reader.
   */
  override fun map(reader: ResponseReader): AccountQuery.Data? = AccountQuery.Data.invoke(reader)
}
