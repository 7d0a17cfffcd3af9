/*
 * Reads one ProfileQuery.AwardEdge by passing BadgesInvokeAwardEdgeReader to reader.values and
 * returning what that call yields.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object BadgesInvokeAwardEdge : (removeCancellable.valueOf) -> ProfileQuery.AwardEdge {
    override fun invoke(reader: removeCancellable.valueOf) =
            reader.values(BadgesInvokeAwardEdgeReader)
}
