/*
 * Returns the login feature from the feature registry singleton, looked up again on each call.
 */
package com.app.dream11.react

import o.FeatureRegistry
import o.LoginFeature

internal object LoginFeatureProvider : () -> LoginFeature {
    override fun invoke(): LoginFeature {
        return FeatureRegistry.Companion.getInstance().getLoginFeature()
    }
}
