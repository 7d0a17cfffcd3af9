/*
 * Creates a fresh BackgroundAnrFeature on each call, wired with the crash and ANR configurations
 * from BgAnrServiceLocator.
 */
package com.instabug.bganr

internal object BgAnrEnabledProvider : () -> BackgroundAnrFeature {
    override fun invoke(): BackgroundAnrFeature {
        return BackgroundAnrFeature(
            crashesConfigurationsProvider = BgAnrServiceLocator.INSTANCE.getCrashConfiguration(),
            anrConfigurationsProvider = BgAnrServiceLocator.INSTANCE.getAnrConfiguration()
        )
    }
}
