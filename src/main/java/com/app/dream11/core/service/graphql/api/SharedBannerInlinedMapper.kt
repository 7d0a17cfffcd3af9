/*
 * ResponseFieldMapper counterpart of TourSharedBannerReader: both build a SharedBanner by handing
 * the reader to SharedBanner.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class SharedBannerInlinedMapper : ResponseFieldMapper<ContestShareQuery.SharedBanner> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.SharedBanner =
        ContestShareQuery.SharedBanner.invoke(responseReader)
}
