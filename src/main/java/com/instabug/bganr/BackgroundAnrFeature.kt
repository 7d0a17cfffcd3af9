/*
 * Decides whether background ANR handling runs: isEnabled requires the SDK, crash reporting, ANR
 * reporting and the persisted availability flag all to be true.
 */
package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.commons.preferences.PreferenceFactory
import com.instabug.crash.configurations.CrashConfiguration
import com.instabug.library.Instabug

internal class BackgroundAnrFeature(
    private val crashesConfigurationsProvider: CrashConfiguration,
    private val anrConfigurationsProvider: AnrConfiguration
) : BgAnrFeatureContract {
    /**
     * Persisted via PreferenceFactory, with BgAnrAvailability's value as the default.
     */
    override var isAvailable: Boolean by PreferenceFactory.create(BgAnrAvailability.getAvailability())

    override val isEnabled: Boolean
        get() = Instabug.isEnabled() && crashesConfigurationsProvider.isCrashReportingEnabled && anrConfigurationsProvider.isEnabled && isAvailable
}
