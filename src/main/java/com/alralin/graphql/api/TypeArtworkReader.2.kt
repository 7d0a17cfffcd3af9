/*
 * Wraps GetSavedCardsListQuery.Artwork.invoke as a function value that builds an Artwork from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import o.ResponseReader

internal object TypeArtworkReader : Function1<ResponseReader,GetSavedCardsListQuery.Artwork> {
    
    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Artwork = GetSavedCardsListQuery.Artwork.invoke(reader)
    
}
