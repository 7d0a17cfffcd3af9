/*
 * Tests VideoSession built from an HLS source, the SDK's player view, a RemoteMediaManager, a
 * player and a logger under Robolectric. Every state passed to the state listener is recorded,
 * along with the name of each completion callback that ran. The three tests cover the normal
 * sequence of calls, repeated player errors sent from the view, and starting while a cast device
 * reports connected.
 */
package o

import android.os.Looper
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState
import core.VideoLogger
import core.VideoSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The kit's video session over the ExoPlayer player view, with no cast device. */
@RunWith(RobolectricTestRunner::class)
class VideoSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val source = VideoSource().apply { setUrl("http://localhost/live/index.m3u8") }
    private val playerView = VideoSdk.getInstance().createPlayerView(context, source)
    private val player = FCVideoPlayer(context)
    private val session = VideoSession(source, playerView, RemoteMediaManager(), player, VideoLogger())
    private val states = mutableListOf<VideoSessionState>()
    private val completed = mutableListOf<String>()

    init {
        // Property initializers run first, so session exists here. Registering in init means every
        // test records states from its first load onward.
        session.setStateListener { states.add(it.getState()) }
    }

    @Test
    fun sessionLoadsPlaysPausesAndStops() {
        session.load()
        session.startSession { completed.add("start") }
        session.pause()
        session.play { completed.add("play") }
        session.stopSession { completed.add("stop") }
        // Runs work queued on the main looper before the assertions read the two lists.
        shadowOf(Looper.getMainLooper()).idle()

        // One call can yield several states. startSession gives STARTED, RESUMED and PLAYING, and
        // stopSession yields FINISHED.
        assertEquals(listOf(VideoSessionState.LOADING, VideoSessionState.LOADED, VideoSessionState.STARTED, VideoSessionState.RESUMED,
            VideoSessionState.PLAYING, VideoSessionState.PAUSED, VideoSessionState.PLAYING, VideoSessionState.FINISHED), states)
        // Only the start and stop completions are expected. The callback given to play is not
        // among them.
        assertEquals(listOf("start", "stop"), completed)
    }

    @Test
    fun playerErrorIsRetriedThenEndsTheSession() {
        val heard = mutableListOf<String>()
        player.addEventListener { heard.add(it.getName()) }
        session.load()
        session.startSession {}
        // Four identical player errors arrive from the view. The assertions then expect the
        // session finished, ERROR seen on the way, and onError reaching the player's listeners
        // once.
        repeat(4) { playerView.sendEvent("onError", mapOf("retryType" to "PLAYER_ERROR")) }

        assertEquals(VideoSessionState.FINISHED, session.getState())
        assertTrue(VideoSessionState.ERROR in states)
        assertEquals(1, heard.count { it == "onError" })
    }

    /** A cast device that the manager reports as connected (state 3). */
    @Implements(value = RemoteMediaManager::class, isInAndroidSdk = false)
    class ConnectedCast {
        @Implementation
        fun getState(): RemoteMediaManager.State = RemoteMediaManager.State(3)
    }

    @Test
    @Config(instrumentedPackages = ["o.RemoteMediaManager"], shadows = [ConnectedCast::class])
    fun startingWhileCastingTellsTheCallerItIsDone() {
        session.load()
        session.startSession { completed.add("start") }

        assertEquals(listOf("start"), completed)
    }
}
