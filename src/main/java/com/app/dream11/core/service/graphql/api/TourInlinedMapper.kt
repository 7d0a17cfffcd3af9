/*
 * ResponseFieldMapper counterpart of ContestTourReader: both build a Tour by handing the reader to
 * Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class TourInlinedMapper : ResponseFieldMapper<ContestShareQuery.Tour> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.Tour =
        ContestShareQuery.Tour.invoke(responseReader)
}
