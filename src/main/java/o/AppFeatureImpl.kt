/*
 * Splits the app-wide feature into three paths. Events go to the component provider's event
 * service together with the app service's common properties. Site id, attribution flag and UTM
 * data sit in the device preferences, looked up through the service factory on each call. Games,
 * flags, user id and error mapping go to one GameSessionManager. The pending value and the site id
 * override are in-memory fields only, lost when the process ends.
 */
package o

import android.content.SharedPreferences
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.dream11.UTMParams
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import common.AppsFlyerData
import common.Optional
import common.TrackerFeature
import common.UtmTracker
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import shared.AppFeature
import shared.FeatureRegistry
import shared.LoginFeature

/**
 * The app feature: events go to the app's in-house tracker with the app's common properties; the
 * site id and the attribution flag are kept in the device's preferences. Games, flags, error
 * mapping and the session's own events are handed on to a session manager made on first use.
 */
class AppFeatureImpl : AppFeature {
    /**
     * Built on the first getTracker call from the launch time and the install time, so the package
     * manager is queried at most once.
     */
    private val trackerFeature by lazy { TrackerFeature(DreamApplication.startTime, installStartTime()) }
    /**
     * Built on first use from the data holder's provider and the service factory's provider, so
     * both factories must be ready by the first game, flag or session call.
     */
    private val session by lazy {
        GameSessionManager(DataHolderFactory.getInstance().getProvider(), ServiceFactory.getInstance().getServiceProvider())
    }
    /**
     * A BehaviorSubject replays the latest attribution data to each new subscriber, so a late
     * subscriber still gets data set earlier. Before the first set, it emits nothing.
     */
    private val attributionStream = BehaviorSubject.create<AppsFlyerData>()
    /**
     * Only its presence matters: hasOnBoardingCallback is true once a non-null value is set, and
     * setting null clears it.
     */
    private var pendingValue: String? = null
    /**
     * When non-null, getSiteId returns it instead of the stored id; it is never written to
     * preferences.
     */
    private var siteIdOverride: String? = null
    /**
     * Without this JVM name, the property's getter would clash with the getAttributionData()
     * override below, which returns JSON.
     */
    @get:JvmName("getAppsFlyerData")
    var attributionData: AppsFlyerData? = null
        private set

    /**
     * Uses the in-house tracker when no tracker is named; the vararg overload below goes to the
     * session manager instead.
     */
    override fun trackEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)

    fun trackEvent(event: NewEvents, tracker: EventTracker) {
        val components = ServiceFactory.getInstance().getComponentProvider()
        // The common properties are read again for every event, so a changed property shows up in
        // the next event.
        components.getEventServices().InstrumentAction(event, components.getAppService().values(), tracker)
    }

    /**
     * Looked up through the service factory on every call, not cached, so the factory's device
     * must be set before any preference access.
     */
    private fun preferences(): SharedPreferences = ServiceFactory.getInstance().device.get().getPreferences().value

    /** When the app was first installed; the launch time when the package manager can't tell. */
    private fun installStartTime(): Long = try {
        val app = DreamApplication.getInstance()
        // firstInstallTime stays the same across app updates. If the lookup throws, the launch
        // time is used, and trackerFeature then gets the same value for both times.
        app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        DreamApplication.startTime
    }

    override fun getTracker(): TrackerFeature = trackerFeature

    override fun setAttributionData(data: AppsFlyerData) {
        attributionData = data
        // The field is set before the stream emits, so a subscriber that reads attributionData on
        // emission sees the new value.
        attributionStream.onNext(data)
    }

    override fun isFeatureEnabled(): Boolean = DreamApplication.getInstance().isEnabled

    /**
     * Checks the override first, then the stored id, then falls back to the empty string, so it
     * never returns null.
     */
    override fun getSiteId(): String = siteIdOverride ?: preferences().getString(SITE_ID, null).orEmpty()

    override fun setSiteId(siteId: String?) {
        // apply writes asynchronously. A null id removes the key, so getSiteId then returns the
        // empty string unless an override is set.
        preferences().edit().putString(SITE_ID, siteId).apply()
    }

    /**
     * Takes the same path as setSiteId.
     */
    override fun updateSiteId(siteId: String?) = setSiteId(siteId)

    /**
     * Creates a new UtmTracker over the preferences on every call.
     */
    override fun getUtmTracker(): UtmTracker = UtmTracker(preferences())

    /**
     * Returns the text "true" or "false" from isLoggedOut, never null.
     */
    override fun isLogoutPending(): String? = isLoggedOut().toString()

    /**
     * Logged out means the login feature reports no signed-in user.
     */
    override fun isLoggedOut(): Boolean = !FeatureRegistry.getInstance().getLoginFeature().isUserLoggedIn()

    override fun markAttributionSent(sent: Boolean) {
        preferences().edit().putBoolean(ATTRIBUTION_SENT, sent).apply()
    }

    /**
     * This overload and the TrackableEvent one go to the session manager, unlike the NewEvents
     * overloads above.
     */
    override fun trackEvent(event: NewEvents?, vararg trackers: EventTracker) = session.trackEvent(event, *trackers)

    override fun trackEvent(event: TrackableEvent) = session.trackEvent(event)

    /**
     * The Gson JSON of the last attribution data, or the empty string when none has been set.
     */
    override fun getAttributionData(): String = attributionData?.let { Gson().toJson(it) }.orEmpty()

    override fun getAppsFlyerDataStream(): Observable<AppsFlyerData> = attributionStream

    /**
     * An empty signup string becomes an Optional wrapping null: "" gives an empty Optional, while
     * "abc" gives Optional("abc").
     */
    override fun getSignupData(): Optional<String> = Optional(getInitSettings().ifEmpty { null })

    /**
     * Never null: a missing signup entry reads as the empty string.
     */
    override fun getInitSettings(): String =
        DataHolderFactory.getInstance().getProvider().getDevice().getDatabase().getPreferences().getSignupData().orEmpty()

    /**
     * Returns the application's own subject, so callers observe the same readiness signal that the
     * application emits.
     */
    override fun getAppInitObservable(): unregisterObserver<Boolean> = DreamApplication.getInstance().readySubject

    override fun isAppStateValid(): Boolean = DreamApplication.isReady()

    override fun isLocalisationEnabled(): Boolean = session.isLocalisationEnabled()

    override fun isRNBottomTabsEnabled(): Boolean = session.isRNBottomTabsEnabled()

    override fun isHaptikInitEnable(): Boolean = session.isHaptikInitEnable()

    override fun isOnBoarding(): Boolean = session.isOnBoarding()

    override fun hasOnBoardingCallback(): Boolean = pendingValue != null

    override fun setPendingValue(pendingValue: String?) {
        this.pendingValue = pendingValue
    }

    override fun setSiteIdOverride(siteIdOverride: String?) {
        this.siteIdOverride = siteIdOverride
    }

    override fun getGamesObservable(): Observable<List<GameConfig>> = session.getGamesObservable()

    override fun getGames(): List<GameConfig> = session.getGames()

    override fun setActiveGame(wlsId: String?) = session.setActiveGame(wlsId)

    override fun getGameByWlsId(wlsId: String?): GameConfig? = session.getGameByWlsId(wlsId)

    override fun getActiveGameConfig(): GameConfig? = session.getActiveGameConfig()

    override fun getAppQueryParams(): UTMParams? = UtmHelper().getUtmStore().getUtmParams()

    override fun setFlag(flag: Boolean) = AppInitializer.setFlag(flag)

    override fun getSession(): LoginFeature = FeatureRegistry.getInstance().getLoginFeature()

    override fun getUserId(): Int = session.getUserId()

    /**
     * 1 when logged out and 0 when signed in, following isLoggedOut.
     */
    override fun getLogoutState(): Int = if (isLoggedOut()) 1 else 0

    override fun mapError(throwable: Throwable?): ErrorFeatureResponse = session.mapError(throwable)

    override fun getVariant(): String = session.getUserFlowValue()

    override fun backgroundTask(): shouldUseEmojiPresentationStyleForSingleCodepoint =
        shouldUseEmojiPresentationStyleForSingleCodepoint.valueOf { ServiceWarmer.INSTANCE.warm() }

    /**
     * Exposes the lazy session manager and builds it if this is its first use.
     */
    override fun proxy(): GameSessionManager = session

    /**
     * Keys in the device preferences. Renaming either key loses the values already stored under
     * the old one.
     */
    private companion object {
        const val SITE_ID = "site_id"
        const val ATTRIBUTION_SENT = "attribution_sent"
    }
}
