/*
 * Adapts Contest construction to ResponseFieldMapper; map only hands the reader to Contest.invoke
 * and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class ContestInlinedMapper : ResponseFieldMapper<ContestShareQuery.Contest> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Contest =
        ContestShareQuery.Contest.invoke(responseReader)
}
