/*
 * Builds an EntryFee2 from one nested response object by passing the reader to the invoke function
 * on EntryFee2's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee2
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayBundleEntryFeeReader : Lambda<EntryFee2>(1), Function1<ResponseReader, EntryFee2> {
  override fun invoke(reader: ResponseReader): EntryFee2 = EntryFee2.invoke(reader)
}
