/*
 * Adapts Data construction to ResponseFieldMapper; map hands the reader to Data.invoke and returns
 * its result.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class DataInlinedMapper : ResponseFieldMapper<ContestShareQuery.Data> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Data =
        ContestShareQuery.Data.invoke(responseReader)
}
