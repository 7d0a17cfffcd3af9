/*
 * Reads one element of a saved-card list as an object, passing the nested reader to
 * SavedCardReader to build the SavedCard.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardsReader : Function1<ResponseReader.ListItemReader,GetSavedCardsListQuery.SavedCard> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetSavedCardsListQuery.SavedCard = reader.readObject(SavedCardReader)

}
