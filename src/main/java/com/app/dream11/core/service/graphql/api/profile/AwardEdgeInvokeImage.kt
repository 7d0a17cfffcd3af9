/*
 * Reads one ProfileQuery.Image by handing AwardEdgeInvokeImageReader to reader.values and
 * returning that call's result.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object AwardEdgeInvokeImage : (removeCancellable.valueOf) -> ProfileQuery.Image {
    override fun invoke(reader: removeCancellable.valueOf) =
            reader.values(AwardEdgeInvokeImageReader)
}
