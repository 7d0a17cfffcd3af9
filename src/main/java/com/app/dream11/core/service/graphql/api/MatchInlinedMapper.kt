/*
 * ResponseFieldMapper counterpart of ContestMatchReader: both build a Match by handing the reader
 * to Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class MatchInlinedMapper : ResponseFieldMapper<ContestShareQuery.Match> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Match =
        ContestShareQuery.Match.invoke(responseReader)
}
