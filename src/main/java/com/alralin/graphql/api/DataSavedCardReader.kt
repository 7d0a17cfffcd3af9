/*
 * Builds a GetSavedCardDetailQuery.SavedCard by handing the response reader straight to its
 * constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSavedCardReader : (ResponseReader) -> GetSavedCardDetailQuery.SavedCard {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.SavedCard(reader)
}
