/*
 * Builds an EntryFee from one nested response object by passing the reader to the invoke function
 * on EntryFee's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EntryFee
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestEntryFeeReader : Lambda<EntryFee>(1), Function1<ResponseReader, EntryFee> {
  override fun invoke(reader: ResponseReader): EntryFee = EntryFee.invoke(reader)
}
