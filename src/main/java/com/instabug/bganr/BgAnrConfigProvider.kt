/*
 * Builds a new BgAnrFeaturesHandler around the locator's provider on every call.
 */
package com.instabug.bganr

internal object BgAnrConfigProvider : () -> BgAnrFeaturesHandler {
    override fun invoke(): BgAnrFeaturesHandler =
        BgAnrFeaturesHandler(
            BgAnrServiceLocator.INSTANCE.getProvider()
        )
}
