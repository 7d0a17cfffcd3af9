/*
 * Verifies how AttributionHandler turns AppsFlyer attribution data into tracked events, stored
 * preferences and a site id. feed builds a handler, subscribes it, and then pushes a data map
 * through the app feature's tracker. The handling runs asynchronously, so the tests poll the event
 * hub's per-tracker queues with await before asserting. Install conversion data produces a
 * postback, a "data received" event on every tracker and an install source; app-open data produces
 * a Utm event and switches the site id to the game named in the ad set.
 */
package common

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.di.services.ServiceModule
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import o.AppFeatureImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.FeatureRegistry

@RunWith(RobolectricTestRunner::class)
class AttributionHandlerTest {
    private val appFeature = AppFeatureImpl()

    /**
     * The event services are cast to EventHub, whose queued(tracker) exposes the events held for
     * each tracker so they can be filtered by name.
     */
    private fun hub() = ServiceFactory.getInstance().getComponentProvider().getEventServices() as ServiceModule.EventHub

    private fun events(tracker: EventTracker, name: String): List<NewEvents> = hub().queued(tracker).filter { it.eventName == name }

    /**
     * Polls every 10 ms for up to 5 seconds, then asserts, so a path that never completes fails
     * instead of hanging.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }

    private fun feed(data: Map<String, String>) {
        // The handler is subscribed before the data is pushed, so it is already listening when
        // onAttributionData delivers the map.
        AttributionHandler(appFeature, FeatureRegistry.getInstance().getLoginFeature(), FeatureRegistry.getInstance().getDeepLinkingFeature()).subscribeToAttribution()
        appFeature.getTracker().onAttributionData(EventTracker.APPSFLYER, data)
    }

    private fun prefs() = ServiceFactory.getInstance().device.get().getPreferences().value

    @Test
    fun installConversionDataIsTrackedAsPostbackAttributionAndInstallSource() {
        val login = FeatureRegistry.getInstance().getLoginFeature()
        // With user 42 logged in, the postback reports "User Registered" as true. The finally
        // block logs out again, because the login feature is shared across tests.
        login.updateUserId("42")
        try {
            installConversionData()
        } finally {
            login.updateUserId(null)
        }
    }

    private fun installConversionData() {
        feed(mapOf("af_status" to "Non-organic", "media_source" to "partner", "campaign" to "spring",
            "af_adset" to "promo", "af_ad" to "banner", "install_time" to "2026-12-01 10:00:00"))
        await { events(EventTracker.IN_HOUSE, "AppInstallSource").isNotEmpty() }

        val postback = events(EventTracker.IN_HOUSE, "Appsflyer Postback Call").single().properties
        assertEquals("partner", postback["media_source"])
        assertEquals(true, postback["User Registered"])
        assertTrue(postback.containsKey("time_since_launch"))
        // Every EventTracker value received exactly one "AppsFlyer Attribution Data Received"
        // event.
        assertEquals(EventTracker.values().size, EventTracker.values().count { events(it, "AppsFlyer Attribution Data Received").size == 1 })
        val install = events(EventTracker.APPSFLYER, "AppInstallSource").single().properties
        // The install source comes from media_source, the medium from af_adset, the campaign from
        // campaign, the content from af_ad and the install time from install_time, with api set to
        // false.
        assertEquals(listOf("partner", "promo", "spring", "banner", "2026-12-01 10:00:00", false),
            listOf("install_source", "install_medium", "install_campaign", "install_content", "installTime", "api").map { install[it] })
        // The ad set is persisted under AttributionRecorder.KEY, and attribution_sent records that
        // the attribution was handled.
        assertEquals("promo", prefs().getString(AttributionRecorder.KEY, null))
        assertTrue(prefs().getBoolean("attribution_sent", false))
    }

    @Test
    fun appOpenDataTracksUtmFromItsLinkAndSwitchesToTheAdSetsGame() {
        // The UTM fields come from the link's query: pid gives source, c gives campaign, af_adset
        // gives medium, af_ad gives content and af_siteid gives term. The ad set's "gameid_7" part
        // sets the site id to 7.
        feed(mapOf("data_type" to "open", "af_adset" to "launch_gameid_7",
            "link" to "https://app.example/open?pid=mail&c=winter&af_adset=launch_gameid_7&af_ad=hero&af_siteid=s1"))
        await { events(EventTracker.IN_HOUSE, "Utm").isNotEmpty() && appFeature.getSiteId() == "7" }

        val utm = events(EventTracker.IN_HOUSE, "Utm").single().properties
        assertEquals(listOf("mail", "winter", "launch_gameid_7", "hero", "s1"),
            listOf("utm_source", "utm_campaign", "utm_medium", "utm_content", "utm_term").map { utm[it] })
        assertEquals("launch_gameid_7", appFeature.attributionData!!.getAdSet())
        // Open data is not a conversion, so no postback is tracked.
        assertTrue(events(EventTracker.IN_HOUSE, "Appsflyer Postback Call").isEmpty())
    }

    @Test
    fun theGameIdIsThePartRightAfterItsMarker() {
        // In "launch_gameid_8_hero" the id stops at the next underscore, giving 8 rather than
        // "8_hero".
        feed(mapOf("data_type" to "open", "af_adset" to "launch_gameid_8_hero", "link" to "https://app.example/open?pid=mail"))
        await { appFeature.getSiteId() == "8" }
    }
}
