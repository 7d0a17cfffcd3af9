/*
 * Tests a tracker that reports a component-loaded event only for the first load it accepts, then
 * reads the queued in-house events back from the event hub. Loads are skipped while the gate is
 * inactive or the component name is empty.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.di.services.ServiceModule
import com.app.dream11.integration.EventTracker
import common.dispatch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentLoadTrackerTest {

    private fun componentEvents(): List<Map<String, Any?>> {
        // Awaiting a latch counted down through dispatch lets tracking work posted earlier reach
        // the hub before it is read, waiting five seconds at most.
        val done = CountDownLatch(1)
        dispatch { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
        val hub = ServiceFactory.getInstance().getComponentProvider().getEventServices() as ServiceModule.EventHub
        return hub.queued(EventTracker.IN_HOUSE).filter { it.eventName == "ComponentLoaded" }.map { it.properties }
    }

    @Test
    fun onlyTheFirstLoadPastAnActiveGateIsReported() {
        var active = false
        val tracker = ComponentLoadTracker()
        tracker.setEventGate(object : ComponentLoadTracker.EventGate {
            override fun isActive() = active
        })
        tracker.trackFirstComponentLoad("Home", "load-1", "Splash", "")
        active = true
        // An empty name is not reported and does not use up the first-load slot, so load-3 is
        // still taken and load-4 is then ignored.
        tracker.trackFirstComponentLoad("", "load-2", null, "")
        tracker.trackFirstComponentLoad("Home", "load-3", "Splash", "")
        tracker.trackFirstComponentLoad("Home", "load-4", null, "")

        val events = componentEvents()
        assertEquals(1, events.size)
        assertEquals("Home", events[0]["componentName"])
        assertEquals("load-3", events[0]["loadInstanceId"])
        assertEquals("Splash", events[0]["previousScreenName"])
    }
}
