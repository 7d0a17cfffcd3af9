/*
 * Exposes a single access point over objects pulled from the application's component graph, mostly
 * by handing calls straight to the app feature object. Each component is resolved lazily on first
 * use and then cached. Property getters such as storage query the feature object again on every
 * read. Reading attributionData during construction resolves the feature object at once, so the
 * application component must exist before this class is created.
 */
package core

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import o.BackStackRecord

class AppFeatureFacade {
    /**
     * Every delegating member below goes through this instance, so its lazy initializer runs no
     * later than construction.
     */
    private val apiInstance by lazy {
        DreamApplication.getInstance().appComponent.getAppFeature()
    }
    private val constantPadding by lazy {
        DreamApplication.getInstance().appComponent.getConstantPadding()
    }
    /**
     * Public so that callers can reach the color source directly, as well as through
     * applyColorStateChanges.
     */
    val colorStateSource by lazy {
        DreamApplication.getInstance().appComponent.getColorStateSource()
    }

    private val keyframeHolder by lazy {
        DreamApplication.getInstance().appComponent.getKeyframe()
    }

    // Not read anywhere in this class.
    private val iconTintMode by lazy {
        DreamApplication.getInstance().appComponent.getIconTintMode()
    }

    val barLengthSource by lazy {
        DreamApplication.getInstance().appComponent.getBarLength()
    }

    /**
     * Captured once at construction and returned unchanged by getAttributionData, so later changes
     * in the feature object are not seen here.
     */
    private val attributionData: String = apiInstance.getAttributionData()

    /**
     * This getter fetches again on each access, and getInitSettings reads it through this path.
     */
    val storage
        get() = apiInstance.getSignupData()

    val appInitObservable
        get() = apiInstance.getAppInitObservable()

    val isLocalisationEnabled2: Boolean
        get() = apiInstance.isLocalisationEnabled()

    val isRnBottomTabsEnabled: Boolean
        get() = apiInstance.isRNBottomTabsEnabled()

    fun applyColorStateChanges() {
        colorStateSource.applyChanges()
    }

    /**
     * This uses short-circuit evaluation, so the callback check runs only when the app is not
     * onboarding.
     */
    fun isOnBoardingOrCallback(): Boolean = apiInstance.isOnBoarding() || apiInstance.hasOnBoardingCallback()

    fun getGamesObservable() = apiInstance.getGamesObservable()

    fun setActiveGame(wlsId: String?) = apiInstance.setActiveGame(wlsId)

    fun getGameByWlsId(wlsId: String?) = apiInstance.getGameByWlsId(wlsId)

    val activeGameConfig: GameConfig?
        get() = apiInstance.getActiveGameConfig()

    val appQueryParams
        get() = apiInstance.getAppQueryParams()

    fun setFlag(b: Boolean) {
        apiInstance.setFlag(b)
    }

    fun getSession() = apiInstance.getSession()

    fun getActiveGameName(): String {
        val config = apiInstance.getActiveGameConfig()
        // With no active game config this returns "Cricket", so callers always get a non-null
        // name.
        return if (config != null) config.gameName else "Cricket"
    }

    fun refreshKeyframe() {
        keyframeHolder.refresh()
    }

    fun getUserId(): Int {
        return apiInstance.getUserId()
    }

    fun getSignupData(): String {
        return apiInstance.getInitSettings()
    }

    fun isLogoutPending(): Int {
        return apiInstance.getLogoutState()
    }

    fun getSiteId(): String {
        return apiInstance.getSiteId()
    }

    fun mapError(it: Throwable?) = apiInstance.mapError(it)

    fun getInitSettings(): Boolean {
        return storage.isSet()
    }


    fun runBackgroundTask() {
        // Builds the background task from the feature object, applies BackStackRecord.valueOf()
        // and then calls Instrument() on the result.
        apiInstance.backgroundTask().`$values`(BackStackRecord.valueOf()).Instrument()
    }

    fun getAppFeature() = apiInstance

    fun callProxy() = apiInstance.proxy()

    fun getAttributionData() = attributionData

    fun trackEvent(eventName: NewEvents?, vararg eventType: EventTracker) {
        apiInstance.trackEvent(eventName, *eventType)
    }

    fun trackRow(trackable: Trackable) = apiInstance.trackEvent(trackable)


    fun setPendingValue(pendingVerticalChallengeId: String?) = apiInstance.setPendingValue(pendingVerticalChallengeId)

    fun setSiteIdOverride(siteIdOverride: String?) = apiInstance.setSiteIdOverride(siteIdOverride)

    fun getAppsFlyerDataStream() = apiInstance.getAppsFlyerDataStream()

    fun isConstantPaddingEnabled(): Boolean = constantPadding.isConstantPaddingEnabled()

    fun isAppStateValid(): Boolean = apiInstance.isAppStateValid()

    fun isHaptikInitEnabled(): Boolean {
        return apiInstance.isHaptikInitEnable()
    }

    fun getGames(): List<GameConfig> {
        return apiInstance.getGames()
    }

    fun getSafeText(): String {
        val text = apiInstance.getVariant()
        // An empty variant becomes "control". For example, "" gives "control" and "B" gives "B".
        return if (text.isEmpty()) {
            "control"
        } else {
            text
        }
    }

    companion object {
        /**
         * Marked static for Java callers. It returns false when the preference key has never been
         * written.
         */
        @JvmStatic
        fun isMobileNumberVerified(): Boolean = DreamApplication.getInstance().getDevice()
                .getDatabase().getPreferences().getBoolean("is_mobile_number_phone_verified", false)
    }
}
