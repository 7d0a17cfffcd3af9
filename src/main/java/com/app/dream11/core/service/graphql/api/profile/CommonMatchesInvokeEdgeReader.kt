/*
 * Builds a ProfileQuery.Edge from the given removeCancellable, as supplied through
 * CommonMatchesInvokeEdge.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object CommonMatchesInvokeEdgeReader : (removeCancellable) -> ProfileQuery.Edge {
    override fun invoke(reader: removeCancellable) = ProfileQuery.Edge(reader)
}
