/*
 * Builds a ProfileQuery.Image straight from the given removeCancellable, as supplied through
 * AwardEdgeInvokeImage.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object AwardEdgeInvokeImageReader : (removeCancellable) -> ProfileQuery.Image {
    override fun invoke(reader: removeCancellable) = ProfileQuery.Image(reader)
}
