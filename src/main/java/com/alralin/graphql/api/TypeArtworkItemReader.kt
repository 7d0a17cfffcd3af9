package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeArtworkItemReader : (ResponseReader.ListItemReader) -> GetSavedCardDetailQuery.Artwork? {
  // Each list item is an object read by the shared artwork reader
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<GetSavedCardDetailQuery.Artwork>(TypeArtworkReader)
}
