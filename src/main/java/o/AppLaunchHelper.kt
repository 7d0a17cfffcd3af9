/*
 * Groups static launch-time steps: SDK setup, background warm-up and event flushing, reading
 * test-run extras from the launch intent, install and deep-link analytics, pending-logout cleanup
 * and launch transition setup. Four dependencies (storage, controller, launch transition and
 * device info) are built on first property access through the factory singletons and then shared
 * by every method. Most methods read flags from the controller and then write to storage, device
 * info or the event tracker.
 */
package o

import android.content.Intent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.ReactApplicationContext
import java.util.concurrent.TimeUnit

/**
 * Handles launch analytics, event tracking, and device telemetry.
 */
object AppLaunchHelper {

    // Offset subtracted from every character by decodeString.
    private const val CHAR_SHIFT = 187

    /**
     * lazy() without a mode is synchronized, so each factory runs at most once even when first
     * reached from several threads.
     */
    private val apiLazy = lazy(ApiFactory.INSTANCE)
    private val configLazy = lazy(ConfigFactory.INSTANCE)
    private val transitionLazy = lazy(TransitionFactory.INSTANCE)
    private val deviceLazy = lazy(DeviceInfoProvider.INSTANCE)

    @JvmStatic val api: Storage get() = apiLazy.value
    @JvmStatic val config: AppController get() = configLazy.value
    @JvmStatic val transition: LaunchTransition get() = transitionLazy.value
    @JvmStatic val deviceInfo: DeviceInfo get() = deviceLazy.value

    @JvmStatic
    fun checkApplication(application: DreamApplication) {
        // Setup runs only when the SDK reports it is not yet initialised, and any exception is
        // logged instead of rethrown, so launch continues.
        try {
            if (!SdkInitializer.isInitialized()) {
                SdkInitializer.initialize(application)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JvmStatic
    fun initServiceWarmer() {
        // Hands the warmer singleton, a () -> Unit, to BackgroundTask.execute instead of calling
        // warm() directly.
        BackgroundTask.execute(ServiceWarmer.INSTANCE)
    }

    @JvmStatic
    fun parseLaunchIntent(intent: Intent) {
        val isFromNativeDeepLink = DeepLinkState.isFromNativeDeepLink

        // Extras are read only when the launch did not come from a native deep link and deviceId
        // is present and non-empty. Inside this branch the device id is set on device info in
        // every build, but the ids are stored and sent as crash keys only in automator builds,
        // with each null extra skipped.
        if (!isFromNativeDeepLink && intent.hasExtra("deviceId") && !intent.getStringExtra("deviceId").isNullOrEmpty()) {
            val deviceId = intent.getStringExtra("deviceId")
            val testCaseId = intent.getStringExtra("testCaseId")
            val jenkinsJobId = intent.getStringExtra("jenkinsJobId")

            deviceInfo.setDeviceId(deviceId)
            if (BuildSettings.isAutomatorBuild) {
                deviceId?.let { api.putString("deviceId", it) }
                testCaseId?.let { api.putString("testCaseId", it) }
                jenkinsJobId?.let { api.putString("jenkinsJobId", it) }
                setCustomKeys(testCaseId, jenkinsJobId)
            }
        }
    }

    /**
     * Chains addProperty calls into one AppInstalled event and sends it through the controller's
     * tracker; the platform value comes from decodeString with its arguments computed from
     * platform calls at runtime, then interned.
     */
    private fun reportAppInstalled() {
        val attributionMetadata = config.getAttributionMetadata()
        val signupData = DreamApplication.getInstance().getDeviceInfo()
        val tracker = config.getEventTracker()

        tracker.trackEvent(
            NewEvents("AppInstalled").addProperty(
                "platform",
                decodeString(
                    charArrayOf(),
                    false,
                    10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 292,
                    5 - View.getDefaultSize(0, 0)
                ).intern()
            ).addProperty("device", "${signupData.getManufacturer()} ${signupData.getModel()}")
                .addProperty("appVersion", signupData.getAppVersionName()).addProperty("", signupData.getOsVersion())
                .addProperty("deviceFingerprint", signupData.getDeviceId())
                .addProperty("serviceProvider", signupData.getOperatorName())
                .addProperty("connectionType", signupData.getConnectionType())
                .addProperty("isFirstInstall", config.isFirstInstall())
                .addProperty("attributionMetadata", attributionMetadata)
        )
    }

    /**
     * Sends install data as a typed AppInstalledEvent with one property object per field; unlike
     * reportAppInstalled it has no platform or OS version value.
     */
    @JvmStatic
    fun trackAppInstallDetails() {
        val appsFlyerEventProperties = config.getAttributionMetadata()
        val signupData = DreamApplication.getInstance().getDeviceInfo()
        val tracker = config.getEventTracker()

        tracker.trackEvent(
            AppInstalledEvent(
                AppVersionProperty(signupData.getAppVersionName()),
                AttributionProperty(appsFlyerEventProperties),
                ConnectionTypeProperty(signupData.getConnectionType()),
                DeviceNameProperty("${signupData.getManufacturer()} ${signupData.getModel()}"),
                DeviceIdProperty(signupData.getDeviceId()),
                FirstInstallProperty(config.isFirstInstall()),
                OperatorNameProperty(signupData.getOperatorName())
            )
        )
    }

    private fun reportDeeplinkException(e: Throwable) {
        config.trackEvent(
            NewEvents("AppsFlyerDeeplinkExceptionOnStart")
                .addProperty("errorMessage", e.message)
        )
    }

    /**
     * Only non-null ids become crash-reporter custom keys, so a missing extra leaves its key
     * unset.
     */
    private fun setCustomKeys(testCaseId: String?, jenkinsJobId: String?) {
        CrashReportingSupport.setCustomKeys(CrashReportingSupport.getCrashReporter(CrashReporting.INSTANCE)) {
            if (testCaseId != null) {
                key("test_case_id", testCaseId)
            }
            if (jenkinsJobId != null) {
                key("jenkins_job_id", jenkinsJobId)
            }
        }
    }

    @JvmStatic
    fun trackAppOpen(reactApplicationContext: ReactApplicationContext): DeferredResult<Map<String, String>> {
        // Chains a 5-second timeout, a fallback to AttributionDefaults.defaultAttribution() and an
        // error hook that passes the throwable to reportDeeplinkException.
        return config.getAppsFlyerData()
            .timeout(5L, TimeUnit.SECONDS)
            .onErrorReturn { AttributionDefaults.defaultAttribution() }
            .doOnError(ResultConsumer<Throwable> { reportDeeplinkException(it) })
    }

    @JvmStatic
    fun handleLogoutPending() {
        // Runs only when no logout is in progress and one is pending; session, cache and
        // preferences are cleared in that order before the logged-out notification.
        if (!config.isLoggingOut() && config.hasPendingLogout()) {
            val logoutHandler = SessionRepository.getInstance().getLogoutHandler()
            logoutHandler.clearSession()
            logoutHandler.clearCache()
            logoutHandler.clearPreferences()
            logoutHandler.notifyLoggedOut()
        }
    }

    @JvmStatic
    fun refreshSessionIfNeeded() {
        // The launch service is initialised on every call; the early return makes the ready
        // callback and prepare() mutually exclusive.
        AppModule.getInstance().getLaunchService().initialize()
        if (transition.isReady()) {
            config.onLaunchStateReady()
            return
        }
        transition.prepare()
    }

    fun trackLogout() {
        // When the first-launch flag is 0 it stores 1 under FIRST_LAUNCH, and reports the install
        // event only if the install-event flag is also 0; any other value skips both.
        if (config.getFirstLaunchFlag() == 0) {
            api.putInt(StorageKeys.FIRST_LAUNCH, 1)
            if (config.getInstallEventFlag() == 0) {
                reportAppInstalled()
            }
        }
    }

    @JvmStatic
    fun trackConfigEvent() {
        try {
            // The flush is scheduled only when the tracker is both enabled and configured;
            // exceptions from the checks or scheduling are logged, not thrown.
            if (config.getEventTracker().isEnabled() && config.getEventTracker().isConfigured()) {
                BackgroundTask.execute(EventFlushAction.INSTANCE)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @JvmStatic
    fun flushPending() {
        // Mirrors the tracker's enabled state onto the device event settings; no queue is flushed
        // here.
        deviceInfo.getEventSettings().setEnabled(config.getEventTracker().isEnabled())
    }

    /**
     * Decodes an encoded character array: shifts each character, rotates the result
     * and optionally reverses it.
     */
    private fun decodeString(
        encoded: CharArray,
        reverse: Boolean,
        length: Int,
        offset: Int,
        rotation: Int
    ): String {
        // The lock is needed because index, current character and rotation live in shared
        // DecoderState fields that concurrent calls would overwrite.
        return synchronized(DecoderState.lock) {
            var decoded = CharArray(length)
            DecoderState.index = 0
            // Each output character is encoded[i] + offset - CHAR_SHIFT, so with offset 190 the
            // character 'a' (97) becomes 'd' (100); encoded must hold at least length characters.
            while (DecoderState.index < length) {
                DecoderState.current = encoded[DecoderState.index]
                decoded[DecoderState.index] = DecoderState.current + offset
                decoded[DecoderState.index] = decoded[DecoderState.index] - CHAR_SHIFT
                DecoderState.index++
            }
            // Rotates left: for length 5 and rotation 2, characters 0..1 move to 3..4 and 2..4
            // move to 0..2; rotation above length makes arraycopy throw.
            if (rotation > 0) {
                DecoderState.rotation = rotation
                // Both copies read from this unrotated copy, since writing straight into decoded
                // would overwrite characters still to be moved.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - DecoderState.rotation, DecoderState.rotation)
                System.arraycopy(copy, DecoderState.rotation, decoded, 0, length - DecoderState.rotation)
            }
            // Reversal runs after rotation, so the rotated array is read back to front.
            if (reverse) {
                val reversed = CharArray(length)
                DecoderState.index = 0
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = decoded[length - DecoderState.index - 1]
                    DecoderState.index++
                }
                decoded = reversed
            }
            String(decoded)
        }
    }
}
