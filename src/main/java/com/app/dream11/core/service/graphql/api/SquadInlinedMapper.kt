/*
 * ResponseFieldMapper counterpart of MatchSquadItemReader: both build a Squad by handing the
 * reader to Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class SquadInlinedMapper : ResponseFieldMapper<ContestShareQuery.Squad> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Squad =
        ContestShareQuery.Squad.invoke(responseReader)
}
