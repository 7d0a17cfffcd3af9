/*
 * Single-argument function object that builds an EffectiveEntryFee from a nested response object
 * by delegating the reader to EffectiveEntryFee's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.EffectiveEntryFee
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestEffectiveEntryFeeReader : Lambda<EffectiveEntryFee>(1), Function1<ResponseReader, EffectiveEntryFee> {
  override fun invoke(reader: ResponseReader): EffectiveEntryFee =
      EffectiveEntryFee.invoke(reader)
}
