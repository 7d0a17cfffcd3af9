/*
 * Reads one list element as an object and builds a GetSavedCardsListQuery.Artwork from it via
 * Artwork.invoke, the list-item counterpart of TypeArtworkReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TypeArtworkObjectReader : Function1<ResponseReader.ListItemReader,GetSavedCardsListQuery.Artwork> {
    
    override fun invoke(reader: ResponseReader.ListItemReader): GetSavedCardsListQuery.Artwork = reader.readObject { GetSavedCardsListQuery.Artwork.invoke(it) }
    
}
