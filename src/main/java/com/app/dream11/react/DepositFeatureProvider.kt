/*
 * A no-argument function that returns FeatureRegistry's DepositFeature, fetched from the singleton
 * on every call.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.DepositFeature
import shared.FeatureRegistry

internal object DepositFeatureProvider : Lambda<DepositFeature>(0), () -> DepositFeature {
    override fun invoke(): DepositFeature {
        return FeatureRegistry.getInstance().getDepositFeature()
    }
}
