/*
 * Keeps session-replay settings supplied by remote configuration and answers the SDK's checks
 * against them. handleConfig parses a JSON string and applies the top-level character limits. It
 * then applies the fields of the nested session_replay object, each through a private setter into
 * a value stored with CoreServiceLocator.corePref. Four persisted availability flags are each
 * paired with an in-memory switch that starts true and is flipped by an interface setter, and the
 * checks built on them require both. handle() separately sets repro steps and screenshots from a
 * mode map.
 */
package com.instabug.library.sessionreplay.configurations

import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionreplay.SessionReplayPrefKeys
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

/**
 * This class handles Repro configs
 */
class SessionReplayConfigurations : ReproConfigurationsHandler {

    /**
     * Persisted through core preferences, so values written by handleConfig outlive this instance.
     */
    private var srAvailable by CoreServiceLocator.corePref(SessionReplayPrefKeys.srAvailablePref())
    /**
     * In-memory only: starts true on every new instance and is changed only by setDebugMode.
     * isTracking needs both this and srAvailable to be true.
     */
    private var srAvailableEnabled = true
    private var srSyncInterval by CoreServiceLocator.corePref(SessionReplayPrefKeys.srSyncIntervalPref())
    private var networkLogsAvailable by CoreServiceLocator.corePref(SessionReplayPrefKeys.networkLogsAvailablePref())
    /**
     * Changed only through setCaptureEnabled; isSynced combines it with networkLogsAvailable.
     */
    private var networkLogsEnabled = true
    private var networkLogLimit by CoreServiceLocator.corePref(SessionReplayPrefKeys.networkLogLimitPref())
    private var ibgLogsAvailable by CoreServiceLocator.corePref(SessionReplayPrefKeys.ibgLogsAvailablePref())
    /**
     * Changed only through setEnabled; isWifiOnly combines it with ibgLogsAvailable.
     */
    private var ibgLogsEnabled = true
    private var ibgLogsLimit by CoreServiceLocator.corePref(SessionReplayPrefKeys.ibgLogsLimitPref())
    private var userStepsAvailable by CoreServiceLocator.corePref(SessionReplayPrefKeys.userStepsAvailablePref())
    /**
     * Changed only through setWifiOnly; isUploadEnabled combines it with userStepsAvailable.
     */
    private var userStepsEnabled = true
    private var screenshotsEnabled by CoreServiceLocator.corePref(SessionReplayPrefKeys.screenshotsEnabledPref())
    private var screenshotsCompressionQuality by CoreServiceLocator.corePref(SessionReplayPrefKeys.screenshotsCompressionQualityPref())
    private var maxSDKSize by CoreServiceLocator.corePref(SessionReplayPrefKeys.maxSdkSizePref())
    private var maxLogs by CoreServiceLocator.corePref(SessionReplayPrefKeys.maxLogsPref())
    private var samplingRate by CoreServiceLocator.corePref(SessionReplayPrefKeys.samplingRatePref())
    private var maxSessionSize by CoreServiceLocator.corePref(SessionReplayPrefKeys.maxSessionSizePref())
    private var maxScreenshotsSizePerSession by CoreServiceLocator.corePref(SessionReplayPrefKeys.maxScreenshotsSizePerSessionPref())
    private var lastSyncTime by CoreServiceLocator.corePref(SessionReplayPrefKeys.lastSyncTimePref())
    /**
     * Set by setReproStepsEnabled, directly or from handle(). This flag and the next one are not
     * persisted and stay true until a mode map arrives.
     */
    private var reproStepsEnabled: Boolean = true
    private var reproScreenshotsEnabled: Boolean = true

    // dependOnSessionV3 references `depend_sync_v3` in the Repro configurations object.
    private var dependOnSessionV3 by CoreServiceLocator.corePref(SessionReplayPrefKeys.dependOnSessionV3Pref())

    /**
     * defaults
     * Repro availability  disabled
     * Sync interval  360 min
     * User Steps available enabled
     * Network logs available enabled
     * IBG logs available enabled
     * Screenshots available enabled
     * Screenshots compression quality 25%
     * Max Repro SDK file size 50 MB / Max Repro file size 15 MB
     * IBG Logs Limit 500 chars
     * Network logs Limit 10 KB
     */
    override fun setReproStepsEnabled(enabled: Boolean) {
        reproStepsEnabled = enabled
    }

    @JvmName("storeSrSyncInterval") private fun setSrSyncInterval(value: Int) {
        srSyncInterval = value
    }

    @JvmName("storeIbgLogsAvailable") private fun setIbgLogsAvailable(value: Boolean) {
        ibgLogsAvailable = value
    }

    @JvmName("storeNetworkLogsAvailable") private fun setNetworkLogsAvailable(value: Boolean) {
        networkLogsAvailable = value
    }

    @JvmName("storeScreenshotsEnabled") private fun setScreenshotsEnabled(value: Boolean) {
        screenshotsEnabled = value
    }

    @JvmName("storeSrAvailable") private fun setSrAvailable(value: Boolean) {
        srAvailable = value
    }

    @JvmName("storeMaxLogs") private fun setMaxLogs(value: Int) {
        maxLogs = value
    }

    @JvmName("storeScreenshotsCompressionQuality") private fun setScreenshotsCompressionQuality(value: Float) {
        screenshotsCompressionQuality = value
    }

    @JvmName("storeNetworkLogLimit") private fun setNetworkLogLimit(value: Int) {
        networkLogLimit = value
    }

    @JvmName("storeMaxScreenshotsSizePerSession") private fun setMaxScreenshotsSizePerSession(value: Float) {
        maxScreenshotsSizePerSession = value
    }

    @JvmName("storeIbgLogsLimit") private fun setIbgLogsLimit(value: Int) {
        ibgLogsLimit = value
    }

    @JvmName("storeMaxSessionSize") private fun setMaxSessionSize(value: Float) {
        maxSessionSize = value
    }

    @JvmName("storeMaxSdkSize") private fun setMaxSdkSize(value: Float) {
        maxSDKSize = value
    }

    @JvmName("storeSamplingRate") private fun setSamplingRate(value: Int) {
        samplingRate = value
    }

    @JvmName("storeUserStepsAvailable") private fun setUserStepsAvailable(value: Boolean) {
        userStepsAvailable = value
    }

    /**
     * Both the in-memory switch and the remote availability must be true. Example: srAvailable
     * stored false from config keeps this false even after setDebugMode(true).
     */
    override fun isTracking(): Boolean {
        // Repro tracking
        return srAvailableEnabled && isReady()
    }

    override fun isWifiOnly(): Boolean {
        return isCompressed() && ibgLogsEnabled
    }

    /**
     * Reads the stored session_replay enabled value; a session_replay object lacking that key
     * stores false.
     */
    override fun isReady() = srAvailable

    override fun getTimeoutMillis(): Long {
        return lastSyncTime
    }

    override fun isCaptureEnabled(): Boolean {
        return networkLogsAvailable
    }

    override fun setWifiOnly(value: Boolean) {
        userStepsEnabled = value
    }

    override fun getSampleRate(): Float {
        return maxScreenshotsSizePerSession
    }

    override fun setCaptureEnabled(value: Boolean) {
        networkLogsEnabled = value
    }

    override fun getQuality(): Float {
        return maxSDKSize
    }

    override fun getScale(): Float {
        return screenshotsCompressionQuality
    }

    /**
     * Repro steps need their own flag plus tracking, so tracking being off disables them whatever
     * the mode map said.
     */
    override fun isReproStepsEnabled() = reproStepsEnabled && isTracking()

    override fun getThreshold(): Float {
        return maxSessionSize
    }

    /**
     * Example: user_steps true from config but setWifiOnly(false) makes this false.
     */
    override fun isUploadEnabled(): Boolean {
        return isEnabledForAll() && userStepsEnabled
    }

    override fun setDebugMode(value: Boolean) {
        srAvailableEnabled = value
    }

    override fun isEnabledForAll(): Boolean {
        return userStepsAvailable
    }

    override fun getMaxFrames(): Int {
        return samplingRate
    }

    override fun getMaxSize(): Int {
        return maxLogs
    }

    override fun isSynced() = isCaptureEnabled() && networkLogsEnabled

    override fun isPaused(): Boolean {
        return dependOnSessionV3
    }

    override fun setEnabled(value: Boolean) {
        ibgLogsEnabled = value
    }

    override fun getBatchSize(): Int {
        return srSyncInterval
    }

    /**
     * Only key 4 is read, and its value picks a level. Example: 0 turns steps and screenshots off,
     * 1 turns steps on and screenshots off, 2 or more turns both on. With no key 4, both flags
     * keep their values.
     */
    override fun handle(modesMap: Map<Int, Int>) {
        modesMap[4]?.let {
            setReproStepsEnabled(it > 0)
            setReproScreenshotsEnabled(it > 1)
        }
    }

    /**
     * Three gates must all pass: the mode-map flag, tracking, and the stored screenshots value
     * from session_replay.
     */
    override fun isReproScreenshotsEnabled(): Boolean {
        return reproScreenshotsEnabled && isTracking() && isScreenshotsEnabled()
    }

    override fun setReproScreenshotsEnabled(enabled: Boolean) {
        reproScreenshotsEnabled = enabled
    }

    override fun setTimeoutMillis(value: Long) {
        lastSyncTime = value
    }

    override fun isCompressed(): Boolean {
        return ibgLogsAvailable
    }

    @JvmName("storeDependOnSessionV3") fun setDependOnSessionV3(value: Boolean) {
        dependOnSessionV3 = value
    }

    override fun getReproProxyAuthId() = 3

    /**
     * Char limits are read from the root object and replay fields from its nested session_replay
     * object, so a config without session_replay still updates both limits. Invalid JSON throws in
     * the constructor before anything is stored. Any failure is reported and logged, never
     * rethrown.
     */
    override fun handleConfig(newConfig: String) {
        try {
            val config = JSONObject(newConfig)
            config.applyCharLimits()
            config.applySessionReplayJson()
        } catch (t: Throwable) {
            val message =
                "Something Went Wrong While Handling Session Replay Configurations Change".constructErrorMessage(
                    t
                )
            InstabugCore.reportError(t, message)
            InstabugSDKLogger.e(
                "IBG-Core",
                message,
                t
            )
        }
    }

    /**
     * Unknown log types get Int.MAX_VALUE, which leaves them effectively unlimited. Example:
     * "IBG_LOG" returns ibgLogsLimit, which is 500 when config omitted instabug_log_char_limit.
     */
    override fun getLogLimit(logType: String): Int {
        return when (logType) {
            "IBG_LOG" -> getIbgLogsCharLimit()
            "NETWORK_LOG" -> getNetworkLogCharLimit()
            else -> Int.MAX_VALUE
        }
    }

    fun getIbgLogsCharLimit() = ibgLogsLimit

    fun getNetworkLogCharLimit() = networkLogLimit

    override fun isScreenshotsEnabled() = screenshotsEnabled

    /**
     * Same check as isTracking.
     */
    override fun isEnabled() = isTracking()

    override fun isDebugMode() = srAvailableEnabled

    /**
     * Float division: with defaults 2.0 and 15.0 it yields about 0.133. A stored maxSessionSize of
     * 0 gives Infinity or NaN rather than an exception.
     */
    override fun getSizeRatio() = maxScreenshotsSizePerSession / maxSessionSize

    override fun isCaptureAllowed() = isSynced()

    override fun isLoggingEnabled() = isWifiOnly()

    override fun isUserStepsEnabled() = isUploadEnabled()

    /**
     * Runs only when the root has a session_replay object; otherwise no replay field changes. Each
     * missing key writes its default, so a partial object replaces earlier values with defaults.
     * Example: {"session_replay":{"enabled":true}} stores srAvailable true and a sync interval of
     * 360.
     */
    private fun JSONObject.applySessionReplayJson() = optJSONObject("session_replay")?.apply {
        setSrAvailable(optBoolean("enabled", false))
        setSrSyncInterval(optInt("sync_interval_min", 360))
        setNetworkLogsAvailable(optBoolean("network", true))
        setUserStepsAvailable(optBoolean("user_steps", true))
        setScreenshotsEnabled(optBoolean("screenshots", true))
        setScreenshotsCompressionQuality(
            optDouble("screenshots_compression", 0.25)
                .toFloat()
        )
        setIbgLogsAvailable(optBoolean("instabug_log", true))
        // Sizes arrive as doubles in megabytes and are narrowed to Float for storage.
        setMaxSdkSize(optDouble("max_sdk_mb", 50.0).toFloat())
        setMaxLogs(optInt("max_logs", 500))
        setSamplingRate(optInt("sampling_rate", 30))
        setMaxSessionSize(optDouble("max_session_mb", 15.0).toFloat())
        setMaxScreenshotsSizePerSession(optDouble("max_session_screenshots_mb", 2.0).toFloat())
        // This stored value is what isPaused returns.
        setDependOnSessionV3(optBoolean("depend_sync_v3", true))
    }

    /**
     * Reads both limits from the root object, writing 10240 and 500 when the keys are absent, and
     * returns the same object.
     */
    private fun JSONObject.applyCharLimits(): JSONObject {
        setNetworkLogLimit(optInt("network_log_char_limit", 10240))
        setIbgLogsLimit(optInt("instabug_log_char_limit", 500))

        return this
    }

}
