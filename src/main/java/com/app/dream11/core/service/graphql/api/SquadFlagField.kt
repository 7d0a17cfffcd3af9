/*
 * Reads one flags-list element as an object, delegating construction of the Flag to
 * SquadFlagItemReader through readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagField : Function1<ResponseReader.ListItemReader, ContestShareQuery.Flag> {

    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.Flag =
        reader.readObject<ContestShareQuery.Flag>(SquadFlagItemReader)
}
