/*
 * ResponseFieldMapper counterpart of SquadFlagWithNameItemReader: both build a FlagWithName by
 * passing the reader to FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class FlagWithNameInlinedMapper : ResponseFieldMapper<ContestShareQuery.FlagWithName> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.FlagWithName =
        ContestShareQuery.FlagWithName.invoke(responseReader)
}
