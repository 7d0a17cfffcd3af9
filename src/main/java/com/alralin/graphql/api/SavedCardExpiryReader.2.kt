/*
 * Wraps GetSavedCardsListQuery.Expiry.invoke as a reusable function value that builds an Expiry
 * from a ResponseReader.
 */
package com.alralin.graphql.api

import o.ResponseReader

internal object SavedCardExpiryReader : Function1<ResponseReader, GetSavedCardsListQuery.Expiry> {

    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Expiry = GetSavedCardsListQuery.Expiry.invoke(reader)

}
