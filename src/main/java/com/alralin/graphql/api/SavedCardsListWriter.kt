/*
 * Serializes a list of saved cards into a ResponseWriter list, one object per card.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SavedCardsListWriter : Function2<List<GetSavedCardsListQuery.SavedCard>?, ResponseWriter.ListItemWriter,Unit> {

    override fun invoke(list: List<GetSavedCardsListQuery.SavedCard>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; each card is written through its own marshaller, in list
        // order.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }

}
