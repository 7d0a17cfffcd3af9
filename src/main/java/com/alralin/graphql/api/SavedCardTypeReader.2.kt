/*
 * Wraps GetSavedCardsListQuery.Type.invoke as a reusable function value that builds a Type from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import o.ResponseReader

internal object SavedCardTypeReader : Function1<ResponseReader,GetSavedCardsListQuery.Type> {
    
    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Type = GetSavedCardsListQuery.Type.invoke(reader)
    
}
