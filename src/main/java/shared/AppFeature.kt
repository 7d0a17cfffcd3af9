package shared

import com.app.dream11.model.NewEvents
import common.AppsFlyerData
import common.TrackerFeature
import common.UtmTracker

/**
 * The app's own services that the React modules and the attribution handler hand on to: event
 * tracking, the trackers' feeds, the install's attribution data and the site (game) it opens on.
 */
interface AppFeature {
    fun trackEvent(event: NewEvents)

    fun getTracker(): TrackerFeature

    fun setAttributionData(data: AppsFlyerData)

    /** Whether every app-open attribution may open its deep link. */
    fun isFeatureEnabled(): Boolean

    fun getSiteId(): String?

    fun setSiteId(siteId: String?)

    fun updateSiteId(siteId: String?)

    fun getUtmTracker(): UtmTracker

    fun isLogoutPending(): String?

    fun isLoggedOut(): Boolean

    fun markAttributionSent(sent: Boolean)
}
