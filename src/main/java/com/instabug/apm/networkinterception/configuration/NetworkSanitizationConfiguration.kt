/*
 * Stores whether keyword sanitization is on and which keywords it uses, both in persisted
 * properties. The isEnabled getter also requires the apmConfig flag. resetToDefaults sets the
 * switch back to true and the keywords back to the excluded-keys set.
 */
package com.instabug.apm.networkinterception.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmFeatureFlags

internal class NetworkSanitizationConfiguration(
    private val apmConfig: ApmConfigurationProvider,
    preferencePropertyFactory: ApmFeatureFlags,
) : NetworkInterceptionConfiguration {

    private var keywordSanitizationFeatureEnabled by preferencePropertyFactory.createProperty(
        "IS_KW_SANITIZATION_FEATURE_ENABLED",
        true
    )

    /**
     * Defaults to the ExcludedKeys set; setKeywords replaces the whole set rather than merging
     * into it.
     */
    private var iBGSanitizationKeywords by preferencePropertyFactory.createProperty<Set<String>>(
        "SANITIZATION_KEYWORDS",
        ExcludedKeys.getExcludedKeys()
    )

    override val keywords: Set<String>
        get() = iBGSanitizationKeywords

    val isKeywordSanitizationEnabled: Boolean
        get() = keywordSanitizationFeatureEnabled

    override fun setKeywordSanitizationEnabled(enabled: Boolean) {
        keywordSanitizationFeatureEnabled = enabled
    }

    override fun setKeywords(keywords: Set<String>) {
        iBGSanitizationKeywords = keywords
    }

    override fun resetKeywords() = setKeywords(ExcludedKeys.getExcludedKeys())

    /**
     * False whenever the apmConfig flag is false, whatever the stored switch says.
     */
    override val isEnabled: Boolean
        get() = apmConfig.isFeatureFlagU() && isKeywordSanitizationEnabled

    override fun resetToDefaults() {
        setKeywordSanitizationEnabled(true)
        resetKeywords()
    }
}
