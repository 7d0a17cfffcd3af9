/*
 * Singleton Function1 that builds AccountQuery.Me from a ResponseReader via its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryDataMeReader : Function1<ResponseReader, AccountQuery.Me> {
  override fun invoke(reader: ResponseReader): AccountQuery.Me = AccountQuery.Me.invoke(reader)
}
