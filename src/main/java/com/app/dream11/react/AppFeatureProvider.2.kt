/*
 * Returns the registry's app feature, fetched from the feature registry singleton again on each
 * call.
 */
package com.app.dream11.react

import o.AppFeature
import o.FeatureRegistry

internal object AppFeatureProvider : () -> AppFeature {
    override fun invoke(): AppFeature {
        return FeatureRegistry.Companion.getInstance().getAppFeature()
    }
}
