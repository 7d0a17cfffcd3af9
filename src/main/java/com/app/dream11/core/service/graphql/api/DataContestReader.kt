/*
 * Function1 form of Contest construction, the same delegation ContestInlinedMapper makes through
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object DataContestReader : Function1<ResponseReader, ContestShareQuery.Contest> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.Contest =
        ContestShareQuery.Contest.invoke(reader)
}
