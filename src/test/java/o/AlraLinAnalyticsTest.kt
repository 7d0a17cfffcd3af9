/*
 * Checks that AlraLinAnalytics drops events until initialize has run, then logs each event under
 * its own tag, where ShadowLog lets the test read what was sent. setInstance(null) comes first to
 * clear any shared instance left by another test.
 */
package o

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AlraLinAnalyticsTest {

    private fun sent() = ShadowLog.getLogsForTag("AlraLinAnalytics").map { it.msg }

    @Test
    fun eventIsSentWithTheDeviceParamsOnlyOnceInitialized() {
        AlraLinAnalytics.setInstance(null)
        val params = AlraLinAnalytics.Companion.createEventParams("m-1", "a-1", "c-1", "o-1", 49.5)
        AlraLinAnalytics.Companion.trackEvent("PaymentStarted", params)
        assertEquals(emptyList<String>(), sent())

        AlraLinAnalytics.Companion.initialize(RuntimeEnvironment.getApplication())
        AlraLinAnalytics.Companion.trackEvent("PaymentStarted", params)
        val event = sent().single()
        assertTrue(event, event.startsWith("PaymentStarted "))
        // The logged line carries the given params and the device's OS name after the event name.
        assertTrue(event, "merchantKey=m-1" in event && "amount=49.5" in event && "osName=Android" in event)
    }
}
