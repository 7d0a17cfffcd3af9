/*
 * Holds Compose trace settings: the feature switches and the request and store limits persist
 * through properties from two factories, while the run switch lives only in memory. The isEnabled
 * getter requires all four to be true: the apmConfig flag, the stored feature switch, the run
 * switch and the custom-layout switch. Limits are stored raw and pass through the limit applier on
 * every read.
 */
package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmFeatureFlags
import com.instabug.library.util.LimitConstraintApplier

internal class ComposeTraceConfiguration(
    private val apmConfig: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: ApmFeatureFlags,
    readOncePreferencePropertyFactory: ApmFeatureFlags
) : ComposeSpansConfiguration {

    private val featureEnabledPreference =
        preferencePropertyFactory.createProperty("key_compose_trace_feature_enabled", false)
    /**
     * Created by the read-once factory with the default true, unlike the feature switch, which
     * defaults to false.
     */
    private val composeCustomLayoutBEEnabledPreference =
        readOncePreferencePropertyFactory.createProperty("key_compose_layout_be_enabled", true)

    // these limits are stored as preferences
    private val requestLimitPreference = preferencePropertyFactory.createProperty("key_compose_trace_request_limit", 200)
    private val storeLimitPreference = preferencePropertyFactory.createProperty("key_compose_trace_store_limit", 1000)

    /**
     * Delegated to the preference properties, so each read or write goes through that property.
     */
    private var _requestLimit by requestLimitPreference
    private var _storeLimit by storeLimitPreference
    private var featureEnabled by featureEnabledPreference
    private var composeCustomLayoutBEEnabled by composeCustomLayoutBEEnabledPreference

    /**
     * A boolean value to control whether Feature is enabled for current run or not
     */
    var isRunEnabled = true
        /**
         * Starts true on each instance and is neither persisted nor reset by clear.
         */
        private set

    /**
     * With nothing stored, the raw value is 200, and the applier decides what number callers
     * finally see.
     */
    override val constrainedRequestLimit
        get() = limitApplier.applyConstraints(
            _requestLimit
        )

    override val constrainedStoreLimit
        get() = limitApplier.applyConstraints(
            _storeLimit
        )

    override val isEnabled
        get() = apmConfig.isFeatureFlagU() && isFeatureEnabled && isRunEnabled && isComposeCustomLayoutBEEnabled

    override fun setStoreLimit(limit: Int) {
        _storeLimit = limit
    }

    override fun setRequestLimit(limit: Int) {
        _requestLimit = limit
    }

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    override fun setRunEnabled(enabled: Boolean) {
        isRunEnabled = enabled
    }

    override fun setComposeCustomLayoutBEEnabled(enabled: Boolean) {
        composeCustomLayoutBEEnabled = enabled
    }

    /**
     * Clears the four stored properties; isRunEnabled keeps its current value.
     */
    override fun clear() {
        featureEnabledPreference.clear()
        composeCustomLayoutBEEnabledPreference.clear()
        requestLimitPreference.clear()
        storeLimitPreference.clear()
    }

    override val isComposeCustomLayoutBEEnabled: Boolean
        get() = composeCustomLayoutBEEnabled
    override val isFeatureEnabled
        get() = featureEnabled
}
