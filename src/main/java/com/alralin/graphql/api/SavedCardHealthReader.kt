/*
 * Wraps GetSavedCardsListQuery.Health.invoke as a function value, so a Health object can be built
 * wherever a ResponseReader function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavedCardHealthReader : Function1<ResponseReader, GetSavedCardsListQuery.Health> {

    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Health = GetSavedCardsListQuery.Health.invoke(reader)

}
