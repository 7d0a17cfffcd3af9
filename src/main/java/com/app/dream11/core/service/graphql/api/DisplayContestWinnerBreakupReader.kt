/*
 * Builds a WinnerBreakup from one nested response object by passing the reader to the invoke
 * function on WinnerBreakup's companion.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.WinnerBreakup
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object DisplayContestWinnerBreakupReader : Lambda<WinnerBreakup>(1), Function1<ResponseReader, WinnerBreakup> {
  override fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup.invoke(reader)
}
