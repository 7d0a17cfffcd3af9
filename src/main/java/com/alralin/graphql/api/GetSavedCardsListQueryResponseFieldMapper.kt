/*
 * Maps a response read through a ResponseReader to GetSavedCardsListQuery.Data by handing the
 * reader entirely to Data.invoke.
 */
package com.alralin.graphql.api

import o.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetSavedCardsListQueryResponseFieldMapper : ResponseFieldMapper<GetSavedCardsListQuery.Data> {

    override fun map(responseReader: ResponseReader): GetSavedCardsListQuery.Data = GetSavedCardsListQuery.Data.invoke(responseReader)

}
