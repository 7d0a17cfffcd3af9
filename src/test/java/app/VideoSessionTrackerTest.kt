/*
 * Collects event names and their eventFlow parameter from the shared AnalyticsEventBus while one
 * tracker starts, is released and is then asked to report more.
 */
package app

import com.alneren.video.players.alneren.AlnerenPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A session posts its start and a single end to the analytics bus, and nothing once released. */
@RunWith(RobolectricTestRunner::class)
class VideoSessionTrackerTest {

    @Test
    fun sessionEventsReachTheBus() {
        val posted = mutableListOf<String>()
        // eventFlow is read from params and concatenated, so an event without it records "null".
        val subscription = AnalyticsEventBus.getInstance().events().subscribe { posted.add(it.name + ":" + it.params["eventFlow"]) }
        val tracker = VideoSessionTracker(null, AlnerenPlayerView(RuntimeEnvironment.getApplication()))

        tracker.startSession(true, mutableMapOf("matchId" to 7), mutableMapOf())
        tracker.release(mutableMapOf())
        tracker.reportEvent("videoPaused", mutableMapOf())
        // Disposing the subscription stops the shared bus from appending to posted.
        subscription.dispose()

        assertEquals(listOf("videoSessionStarted:startAnalyticsSession", "videoSessionEnd:null"), posted)
    }
}
