/*
 * Returns the home feature, taken from the registry's getPadding on each call.
 */
package com.app.dream11.react

import o.FeatureRegistry
import o.HomeFeature

internal object HomeFeatureProvider : () -> HomeFeature {
    override fun invoke(): HomeFeature {
        return FeatureRegistry.Companion.getInstance().getPadding()
    }
}
