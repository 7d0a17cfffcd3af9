/*
 * A no-argument function returning the registry's DeepLinkingFeature, looked up from
 * FeatureRegistry again on each invocation.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.DeepLinkingFeature
import shared.FeatureRegistry

internal object DeepLinkingFeatureProvider : Lambda<DeepLinkingFeature>(0), () -> DeepLinkingFeature {
    override fun invoke(): DeepLinkingFeature {
        return FeatureRegistry.getInstance().getDeepLinkingFeature()
    }
}
