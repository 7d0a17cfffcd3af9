/*
 * Single-argument function object that builds an EffectiveEntryFee2 from a nested response object
 * by delegating the reader to EffectiveEntryFee2's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee2
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayBundleEffectiveEntryFeeReader : Lambda<EffectiveEntryFee2>(1), Function1<ResponseReader, EffectiveEntryFee2> {
  override fun invoke(reader: ResponseReader):
      EffectiveEntryFee2 = EffectiveEntryFee2.invoke(reader)
}
