/*
 * Builds one GetSavedCardsListQuery.SavedCard from a ResponseReader via SavedCard.invoke;
 * SavedCardsReader uses it for each list item.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardReader : Function1<ResponseReader, GetSavedCardsListQuery.SavedCard> {

    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.SavedCard = GetSavedCardsListQuery.SavedCard.invoke(reader)

}
