/*
 * Builds a GetSavedCardDetailQuery.Expiry from a response reader by delegating to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardExpiryReader : (ResponseReader) -> GetSavedCardDetailQuery.Expiry {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Expiry(reader)
}
