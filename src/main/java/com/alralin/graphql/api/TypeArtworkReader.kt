/*
 * Builds a GetSavedCardDetailQuery.Artwork from a response reader. TypeArtworkItemReader uses it
 * for each artwork list item.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeArtworkReader : (ResponseReader) -> GetSavedCardDetailQuery.Artwork {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Artwork(reader)
}
