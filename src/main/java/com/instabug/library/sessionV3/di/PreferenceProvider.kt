/*
 * Supplies the session code's collaborators: lazily made singletons for keyboard tracking, rating
 * detection and the session cache; fixed objects for settings and configuration; and factories for
 * executors and cache managers. Every SessionCacheManager made here wraps the one lazy cache, so
 * sessions cached through one manager are seen by all. The last sync time lives in core
 * preferences behind a private SessionSettingsStore.
 */
package com.instabug.library.sessionV3.di

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionV3.cache.SessionCache
import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.manager.SessionSettingsStore
import com.instabug.library.sessionV3.providers.SessionProvider
import com.instabug.library.sessionV3.configurations.RatingDialogDetectionConfigurations
import com.instabug.library.sessionV3.configurations.RatingDialogDetectionSettings
import com.instabug.library.sessionV3.configurations.SessionConfiguration
import com.instabug.library.sessionV3.manager.SessionStateManager
import com.instabug.library.sessionV3.manager.SessionStateStore
import com.instabug.library.sessionV3.providers.CoreSessionDataProvider
import com.instabug.library.sessionV3.providers.SessionDataProvider
import com.instabug.library.sessionV3.ratingDialogDetection.CustomRatingModeHandler
import com.instabug.library.sessionV3.ratingDialogDetection.KeyboardDurationProvider
import com.instabug.library.sessionV3.ratingDialogDetection.KeyboardDurationTracker
import com.instabug.library.sessionV3.ratingDialogDetection.KeyboardListenerFactory
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import kotlin.properties.ReadWriteProperty

/**
 * The sessions' shared services and stored settings.
 */
object PreferenceProvider {

    /**
     * Made on first use and then shared, so every caller of keyboardDurationDetector gets the same
     * tracker.
     */
    private val keyboardTracker: KeyboardDurationProvider by lazy {
        KeyboardDurationTracker(KeyboardListenerFactory())
    }

    /**
     * The one rating dialog detector the activity observer reports to.
     */
    val ratingDialogDetector: RatingDialogDetector by lazy { RatingDialogDetectorProvider() }

    /**
     * Also made once, on first use; SessionEventDispatcher passes each rating dialog it records
     * through appendCustomRatingMode.
     */
    val customRatingModeHandler: CustomRatingModeHandler by lazy { RatingDetectionHandlerProvider() }

    /**
     * The pair's type comes from the default, so pass 0L rather than 0 for a Long preference.
     */
    fun <T> preference(key: String, default: T): ReadWriteProperty<Any?, T> =
        CoreServiceLocator.corePref(key to default)

    /**
     * Session work runs one task at a time, in order.
     */
    fun executor(): Executor = PoolProvider.getSingleThreadExecutor("v3-session")

    /**
     * Wraps PoolProvider.postIOTask as an Executor, so code that takes an Executor can hand its
     * work to the IO pool.
     */
    fun ioExecutor(): Executor = Executor { PoolProvider.postIOTask(it) }

    fun sessionDataProvider(): SessionDataProvider = CoreSessionDataProvider

    fun sessionSettings(): RatingDialogDetectionConfigurations = RatingDialogDetectionSettings

    fun sessionConfiguration(): SessionConfiguration = SessionConfiguration

    fun keyboardDurationDetector(): KeyboardDurationProvider = keyboardTracker

    fun sessionStorage(): SessionStateStore = SessionStateManager.instance

    private val cache: SessionCache by lazy { SessionCache() }

    fun sessionCache(): SessionCache = cache

    /**
     * A new manager on each call, but every one wraps the shared cache, so they are
     * interchangeable.
     */
    fun sessionCacheManager(): SessionCacheManager = SessionCacheManager(cache)

    /**
     * The lambda reads SessionStateManager's session each time it is called, so it reflects the
     * current state rather than a copy.
     */
    fun sessionProvider(): SessionProvider = SessionProvider { SessionStateManager.instance.session }

    private val settings = object : SessionSettingsStore {
        // Zero until the first sync time is saved.
        var lastSync by CoreServiceLocator.corePref("ibg_v3_sessions_last_sync" to 0L)

        override fun getLastSyncTime(): Long = lastSync

        override fun setLastSyncTime(time: Long) {
            lastSync = time
        }
    }

    fun settingsStore(): SessionSettingsStore = settings
}
