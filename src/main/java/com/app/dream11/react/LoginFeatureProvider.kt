/*
 * A no-argument function returning FeatureRegistry's LoginFeature, fetched from the singleton on
 * each call.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.FeatureRegistry
import shared.LoginFeature

internal object LoginFeatureProvider : Lambda<LoginFeature>(0), () -> LoginFeature {
    override fun invoke(): LoginFeature {
        return FeatureRegistry.getInstance().getLoginFeature()
    }
}
