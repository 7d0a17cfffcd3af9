/*
 * Reads one squads-list element as an object, delegating construction of the Squad to
 * MatchSquadItemReader through the list item reader's readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchSquadsField : Function1<ResponseReader.ListItemReader, ContestShareQuery.Squad> {

    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Squad =
        reader.readObject<ContestShareQuery.Squad>(MatchSquadItemReader)
}
