/*
 * Builds the know-more artwork object, GetSavedCardDetailQuery.Artwork1, by passing the response
 * reader to its constructor.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TokenisationKnowMoreDetailsArtworkReader : (ResponseReader) -> GetSavedCardDetailQuery.Artwork1 {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Artwork1(reader)
}
