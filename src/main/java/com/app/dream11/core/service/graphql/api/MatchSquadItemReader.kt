/*
 * Builds one Squad from a reader; MatchSquadsField passes this object to readObject for each
 * squads-list item.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object MatchSquadItemReader : Function1<ResponseReader, ContestShareQuery.Squad> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.Squad =
        ContestShareQuery.Squad.invoke(reader)
}
