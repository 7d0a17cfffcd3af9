/*
 * Exposes SharedBanner construction as a Function1 value; invoke passes the reader unchanged to
 * SharedBanner.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object TourSharedBannerReader : Function1<ResponseReader, ContestShareQuery.SharedBanner> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.SharedBanner =
        ContestShareQuery.SharedBanner.invoke(reader)
}
