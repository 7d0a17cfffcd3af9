package o

import android.content.SharedPreferences
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import common.AppsFlyerData
import common.TrackerFeature
import common.UtmTracker
import shared.AppFeature
import shared.FeatureRegistry

/**
 * The app feature: events go to the app's in-house tracker with the app's common properties; the
 * site id and the attribution flag are kept in the device's preferences.
 */
class AppFeatureImpl : AppFeature {
    private val trackerFeature by lazy { TrackerFeature(DreamApplication.startTime, installStartTime()) }
    var attributionData: AppsFlyerData? = null
        private set

    override fun trackEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)

    fun trackEvent(event: NewEvents, tracker: EventTracker) {
        val components = ServiceFactory.getInstance().getComponentProvider()
        components.getEventServices().InstrumentAction(event, components.getAppService().values(), tracker)
    }

    private fun preferences(): SharedPreferences = ServiceFactory.getInstance().device.get().getPreferences().value

    /** When the app was first installed; the launch time when the package manager can't tell. */
    private fun installStartTime(): Long = try {
        val app = DreamApplication.getInstance()
        app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        DreamApplication.startTime
    }

    override fun getTracker(): TrackerFeature = trackerFeature

    override fun setAttributionData(data: AppsFlyerData) {
        attributionData = data
    }

    override fun isFeatureEnabled(): Boolean = DreamApplication.getInstance().isEnabled

    override fun getSiteId(): String? = preferences().getString(SITE_ID, null)

    override fun setSiteId(siteId: String?) {
        preferences().edit().putString(SITE_ID, siteId).apply()
    }

    override fun updateSiteId(siteId: String?) = setSiteId(siteId)

    override fun getUtmTracker(): UtmTracker = UtmTracker(preferences())

    override fun isLogoutPending(): String? = isLoggedOut().toString()

    override fun isLoggedOut(): Boolean = !FeatureRegistry.getInstance().getLoginFeature().isUserLoggedIn()

    override fun markAttributionSent(sent: Boolean) {
        preferences().edit().putBoolean(ATTRIBUTION_SENT, sent).apply()
    }

    private companion object {
        const val SITE_ID = "site_id"
        const val ATTRIBUTION_SENT = "attribution_sent"
    }
}
