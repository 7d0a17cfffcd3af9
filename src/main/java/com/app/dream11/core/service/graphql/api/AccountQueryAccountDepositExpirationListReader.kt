/*
 * Reads one element of a deposit expiration list: readObject hands the nested object to
 * AccountQueryAccountDepositExpirationItemReader, and the result is cast to a non-null
 * AccountQuery.DepositExpiration.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountDepositExpirationListReader : Function1<ResponseReader.ListItemReader, AccountQuery.DepositExpiration> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): AccountQuery.DepositExpiration = listItemReader.readObject(AccountQueryAccountDepositExpirationItemReader) as AccountQuery.DepositExpiration
}
