/*
 * Single-argument function object that builds an EffectiveEntryFee1 from a nested response object
 * by delegating the reader to EffectiveEntryFee1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee1
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContest1EffectiveEntryFeeReader : Lambda<EffectiveEntryFee1>(1), Function1<ResponseReader, EffectiveEntryFee1> {
  override fun invoke(reader: ResponseReader):
      EffectiveEntryFee1 = EffectiveEntryFee1.invoke(reader)
}
