/*
 * Implements remove.map for ProfileQuery.CommonStat by building it straight from responseReader,
 * with no other steps.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CommonStatMapper : remove<ProfileQuery.CommonStat> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CommonStat =
            ProfileQuery.CommonStat(responseReader)
}
