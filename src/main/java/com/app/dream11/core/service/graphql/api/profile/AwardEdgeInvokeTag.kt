/*
 * Reads one ProfileQuery.Tag by handing AwardEdgeInvokeTagReader to reader.values and returning
 * its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object AwardEdgeInvokeTag : (removeCancellable.valueOf) -> ProfileQuery.Tag {
    override fun invoke(reader: removeCancellable.valueOf) =
            reader.values(AwardEdgeInvokeTagReader)
}
