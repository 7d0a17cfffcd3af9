/*
 * Each function pairs a stored key with its default, and the Kotlin type of the default fixes
 * which typed getter reads it, such as getFloat for 0.25f and getLong for 0L.
 */
package com.instabug.library.sessionreplay

/**
 * Stored session replay settings: preference key and default value.
 */
object SessionReplayPrefKeys {
    @JvmStatic fun srAvailablePref() = "ibg_sr_enabled" to false
    @JvmStatic fun srSyncIntervalPref() = "ibg_sr_sync_interval_min" to 360
    @JvmStatic fun networkLogsAvailablePref() = "ibg_sr_network_logs" to true
    @JvmStatic fun networkLogLimitPref() = "ibg_sr_network_log_char_limit" to 10240
    @JvmStatic fun ibgLogsAvailablePref() = "ibg_sr_instabug_logs" to true
    @JvmStatic fun ibgLogsLimitPref() = "ibg_sr_instabug_log_char_limit" to 500
    @JvmStatic fun userStepsAvailablePref() = "ibg_sr_user_steps" to true
    @JvmStatic fun screenshotsEnabledPref() = "ibg_sr_screenshots" to true
    @JvmStatic fun screenshotsCompressionQualityPref() = "ibg_sr_screenshots_compression" to 0.25f
    @JvmStatic fun maxSdkSizePref() = "ibg_sr_max_sdk_mb" to 50.0f
    @JvmStatic fun maxLogsPref() = "ibg_sr_max_logs" to 500
    @JvmStatic fun samplingRatePref() = "ibg_sr_sampling_rate" to 30
    @JvmStatic fun maxSessionSizePref() = "ibg_sr_max_session_mb" to 15.0f
    @JvmStatic fun maxScreenshotsSizePerSessionPref() = "ibg_sr_max_session_screenshots_mb" to 2.0f
    @JvmStatic fun lastSyncTimePref() = "ibg_sr_last_sync_time" to 0L
    @JvmStatic fun dependOnSessionV3Pref() = "ibg_sr_depend_sync_v3" to true
}
