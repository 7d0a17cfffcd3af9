/*
 * Serializes a list of artworks into a ResponseWriter list, one object per artwork.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TypeArtworksWriter : Function2<List<GetSavedCardsListQuery.Artwork>?,ResponseWriter.ListItemWriter,Unit> {
    
    override fun invoke(list: List<GetSavedCardsListQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; each artwork is written through its own marshaller, keeping
        // list order.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
    
}
