/*
 * Implements remove.map for ProfileQuery.CareerStat by building it straight from responseReader,
 * with no other processing.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.remove
import o.removeCancellable

public class CareerStatMapper : remove<ProfileQuery.CareerStat> {
    public override fun map(responseReader: removeCancellable): ProfileQuery.CareerStat =
            ProfileQuery.CareerStat(responseReader)
}
