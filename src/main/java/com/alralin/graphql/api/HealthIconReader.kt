/*
 * Wraps GetSavedCardsListQuery.Icon.invoke as a function value that builds an Icon from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HealthIconReader : Function1<ResponseReader, GetSavedCardsListQuery.Icon> {

    override fun invoke(reader: ResponseReader): GetSavedCardsListQuery.Icon = GetSavedCardsListQuery.Icon.invoke(reader)

}
