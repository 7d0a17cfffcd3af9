/*
 * Singleton Function1 that builds an AccountQuery.BlockedWinnings from a ResponseReader by
 * delegating to its invoke.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseReader

internal object AccountQueryAccountBlockedWinningsReader : Function1<ResponseReader, AccountQuery.BlockedWinnings> {
  override fun invoke(reader: ResponseReader): AccountQuery.BlockedWinnings = AccountQuery.BlockedWinnings.invoke(reader)
}
