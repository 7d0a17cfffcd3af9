/*
 * Builds a ProfileQuery.AwardEdge from the given removeCancellable, as used by
 * BadgesInvokeAwardEdge.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object BadgesInvokeAwardEdgeReader : (removeCancellable) -> ProfileQuery.AwardEdge {
    override fun invoke(reader: removeCancellable) = ProfileQuery.AwardEdge(reader)
}
