/*
 * Reads one element of a flags-with-name list as an object, delegating construction to
 * SquadFlagWithNameItemReader through readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameField : Function1<ResponseReader.ListItemReader,
    ContestShareQuery.FlagWithName> {

    override fun invoke(reader: ResponseReader.ListItemReader): ContestShareQuery.FlagWithName =
        reader.readObject<ContestShareQuery.FlagWithName>(SquadFlagWithNameItemReader)
}
