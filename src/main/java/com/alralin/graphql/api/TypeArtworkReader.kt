package com.alralin.graphql.api

import lib.ResponseReader

/**
 * Builds one Artwork from its object reader; shared by the list item reader.
 */
internal object TypeArtworkReader : (ResponseReader) -> GetSavedCardDetailQuery.Artwork {
  override fun invoke(reader: ResponseReader) = GetSavedCardDetailQuery.Artwork(reader)
}
