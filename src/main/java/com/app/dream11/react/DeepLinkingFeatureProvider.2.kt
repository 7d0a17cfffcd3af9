/*
 * Returns the deep-linking feature from the feature registry singleton, looked up again on each
 * call.
 */
package com.app.dream11.react

import o.DeepLinkingFeature
import o.FeatureRegistry

internal object DeepLinkingFeatureProvider : () -> DeepLinkingFeature {
    override fun invoke(): DeepLinkingFeature {
        return FeatureRegistry.Companion.getInstance().getDeepLinkingFeature()
    }
}
