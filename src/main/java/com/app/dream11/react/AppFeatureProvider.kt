/*
 * A no-argument function that returns FeatureRegistry's AppFeature, fetched again from the
 * singleton on every call.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.AppFeature
import shared.FeatureRegistry

internal object AppFeatureProvider : Lambda<AppFeature>(0), () -> AppFeature {
    override fun invoke(): AppFeature {
        return FeatureRegistry.getInstance().getAppFeature()
    }
}
