/*
 * Only fixes the shapes of the app-level calls; any state behind them, such as the site id, games,
 * attribution and login state, lives in implementations. Callers receive an AppFeature and never
 * see the implementation.
 */
package shared

import com.app.dream11.dream11.UTMParams
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.AppsFlyerData
import common.Optional
import common.TrackerFeature
import common.UtmTracker
import io.reactivex.Observable
import o.ErrorFeatureResponse
import o.GameSessionManager
import o.TrackableEvent
import o.shouldUseEmojiPresentationStyleForSingleCodepoint
import o.unregisterObserver

/**
 * The app's own services that the React modules and the attribution handler hand on to: event
 * tracking, the trackers' feeds, the install's attribution data and the site (game) it opens on.
 */
interface AppFeature {
    /**
     * TrackEvent has three overloads. One takes a NewEvents, one takes a nullable NewEvents with
     * the trackers to send it to, and one takes a TrackableEvent.
     */
    fun trackEvent(event: NewEvents)

    fun getTracker(): TrackerFeature

    fun setAttributionData(data: AppsFlyerData)

    /** Whether every app-open attribution may open its deep link. */
    fun isFeatureEnabled(): Boolean

    fun getSiteId(): String

    /**
     * SetSiteId and updateSiteId both accept null.
     */
    fun setSiteId(siteId: String?)

    fun updateSiteId(siteId: String?)

    fun getUtmTracker(): UtmTracker

    fun isLogoutPending(): String?

    fun isLoggedOut(): Boolean

    fun markAttributionSent(sent: Boolean)

    /**
     * With no trackers passed, the vararg is an empty array.
     */
    fun trackEvent(event: NewEvents?, vararg trackers: EventTracker)

    fun trackEvent(event: TrackableEvent)

    /** The attribution data as JSON; empty while none has come. */
    fun getAttributionData(): String

    fun getAppsFlyerDataStream(): Observable<AppsFlyerData>

    /** The stored signup data, absent when none is stored. */
    fun getSignupData(): Optional<String>

    /** The stored signup data as it was saved; empty when none is stored. */
    fun getInitSettings(): String

    /** True once the app's core services are up (the application's ready stream). */
    fun getAppInitObservable(): unregisterObserver<Boolean>

    fun isAppStateValid(): Boolean

    fun isLocalisationEnabled(): Boolean

    fun isRNBottomTabsEnabled(): Boolean

    fun isHaptikInitEnable(): Boolean

    fun isOnBoarding(): Boolean

    /** Whether a pending value waits to be handled after onboarding. */
    fun hasOnBoardingCallback(): Boolean

    fun setPendingValue(pendingValue: String?)

    /** A site id that getSiteId answers with in place of the stored one; null drops it. */
    fun setSiteIdOverride(siteIdOverride: String?)

    /**
     * The stream form of the game list; getGames returns the list as it stands at the call.
     */
    fun getGamesObservable(): Observable<List<GameConfig>>

    fun getGames(): List<GameConfig>

    /**
     * The wlsId selects the game and may be null. GetGameByWlsId may return null when no game
     * matches.
     */
    fun setActiveGame(wlsId: String?)

    fun getGameByWlsId(wlsId: String?): GameConfig?

    fun getActiveGameConfig(): GameConfig?

    /** The UTM parameters the app was opened with. */
    fun getAppQueryParams(): UTMParams?

    fun setFlag(flag: Boolean)

    /** The logged-in user's session. */
    fun getSession(): LoginFeature

    /**
     * GetUserId returns a plain Int, so the type gives no null for a missing user.
     */
    fun getUserId(): Int

    /** 1 while the user is logged out, else 0. */
    fun getLogoutState(): Int

    /**
     * MapError accepts a null throwable and still returns a non-null ErrorFeatureResponse by its
     * type.
     */
    fun mapError(throwable: Throwable?): ErrorFeatureResponse

    /** The user-flow variant ("RafOnb", "LaunchScreen"), empty for neither. */
    fun getVariant(): String

    /** Warms up the app's services. */
    fun backgroundTask(): shouldUseEmojiPresentationStyleForSingleCodepoint

    /** The session manager that this feature hands its calls on to. */
    fun proxy(): GameSessionManager
}
