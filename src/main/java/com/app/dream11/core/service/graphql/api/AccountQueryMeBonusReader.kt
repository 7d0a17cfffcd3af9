/*
 * Singleton Function1 that builds AccountQuery.Bonus from a ResponseReader via its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryMeBonusReader : Function1<ResponseReader, AccountQuery.Bonus> {
  override fun invoke(reader: ResponseReader): AccountQuery.Bonus = AccountQuery.Bonus.invoke(reader)
}
