/*
 * Reads one element of a cash bonus expiration list: readObject hands the nested object to
 * AccountQueryAccountCashBonusExpirationItemReader, and the result is cast to a non-null
 * AccountQuery.CashBonusExpiration.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountQueryAccountCashBonusExpirationListReader : Function1<ResponseReader.ListItemReader, AccountQuery.CashBonusExpiration> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): AccountQuery.CashBonusExpiration = listItemReader.readObject(AccountQueryAccountCashBonusExpirationItemReader) as AccountQuery.CashBonusExpiration
}
