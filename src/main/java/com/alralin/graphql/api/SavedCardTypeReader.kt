/*
 * Builds a GetSavedCardDetailQuery.Type from a response reader by delegating to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardTypeReader : (ResponseReader) -> GetSavedCardDetailQuery.Type {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Type(reader)
}
