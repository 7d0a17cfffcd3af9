/*
 * Implements remove.map for ProfileQuery.CommonMatches by constructing the object directly from
 * the supplied responseReader, without further steps.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CommonMatchesMapper : remove<ProfileQuery.CommonMatches> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CommonMatches =
            ProfileQuery.CommonMatches(responseReader)
}
