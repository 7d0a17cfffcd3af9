/*
 * Reads one ProfileQuery.Edge by handing CommonMatchesInvokeEdgeReader to reader.values and
 * returning whatever that call produces.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object CommonMatchesInvokeEdge : (removeCancellable.valueOf) -> ProfileQuery.Edge {
    override fun invoke(reader: removeCancellable.valueOf) =
            reader.values(CommonMatchesInvokeEdgeReader)
}
