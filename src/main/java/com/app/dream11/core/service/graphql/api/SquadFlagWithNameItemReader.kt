package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Parses a single FlagWithName object; SquadFlagWithNameField uses it per list element.
 */
internal object SquadFlagWithNameItemReader : Function1<ResponseReader,
    ContestShareQuery.FlagWithName> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.FlagWithName =
        ContestShareQuery.FlagWithName.invoke(reader)
}
