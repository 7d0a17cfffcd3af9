/*
 * ResponseFieldMapper counterpart of SquadFlagItemReader: both build a Flag by handing the reader
 * to Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class FlagInlinedMapper : ResponseFieldMapper<ContestShareQuery.Flag> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Flag =
        ContestShareQuery.Flag.invoke(responseReader)
}
