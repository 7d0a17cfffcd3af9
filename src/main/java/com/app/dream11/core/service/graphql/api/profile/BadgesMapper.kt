/*
 * Implements remove.map for ProfileQuery.Badges by constructing it directly from the supplied
 * responseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class BadgesMapper : remove<ProfileQuery.Badges> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.Badges =
            ProfileQuery.Badges(responseReader)
}
