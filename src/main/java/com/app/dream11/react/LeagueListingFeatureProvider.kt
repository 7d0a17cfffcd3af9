/*
 * A no-argument function that returns the LeagueListingFeature held by the FeatureRegistry
 * singleton, looked up again on every invocation.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.FeatureRegistry
import shared.LeagueListingFeature

internal object LeagueListingFeatureProvider : Lambda<LeagueListingFeature>(0), () -> LeagueListingFeature {
    override fun invoke(): LeagueListingFeature {
        return FeatureRegistry.getInstance().getLeagueListingFeature()
    }
}
