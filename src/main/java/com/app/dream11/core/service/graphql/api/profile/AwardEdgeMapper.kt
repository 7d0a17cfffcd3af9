/*
 * Implements remove.map for ProfileQuery.AwardEdge by constructing it directly from
 * responseReader, with no other steps.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class AwardEdgeMapper : remove<ProfileQuery.AwardEdge> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.AwardEdge =
            ProfileQuery.AwardEdge(responseReader)
}
