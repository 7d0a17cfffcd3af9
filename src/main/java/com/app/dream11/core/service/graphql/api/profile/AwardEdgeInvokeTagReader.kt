/*
 * Builds a ProfileQuery.Tag from the given removeCancellable when AwardEdgeInvokeTag calls
 * reader.values.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

internal object AwardEdgeInvokeTagReader : (removeCancellable) -> ProfileQuery.Tag {
    override fun invoke(reader: removeCancellable) = ProfileQuery.Tag(reader)
}
