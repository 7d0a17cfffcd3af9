/*
 * Builds an EntryFee1 from one nested response object by passing the reader to the invoke function
 * on EntryFee1's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee1
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContest1EntryFeeReader : Lambda<EntryFee1>(1), Function1<ResponseReader, EntryFee1> {
  override fun invoke(reader: ResponseReader): EntryFee1 = EntryFee1.invoke(reader)
}
