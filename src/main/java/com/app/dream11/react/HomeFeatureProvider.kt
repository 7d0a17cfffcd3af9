/*
 * A no-argument function returning FeatureRegistry's HomeFeature, fetched anew on each call.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.FeatureRegistry
import shared.HomeFeature

internal object HomeFeatureProvider : Lambda<HomeFeature>(0), () -> HomeFeature {
    override fun invoke(): HomeFeature {
        return FeatureRegistry.getInstance().getHomeFeature()
    }
}
