/*
 * Drives a real player view together with PlayerControls. The first test routes events through a
 * recording listener and checks which ones arrive while registered. The second builds an error
 * overlay by hand, holding the views with the ids that showError looks up inside the container it
 * is given. It then checks the text, the retry visibility, the player background, the mute icon
 * and the title stored in the playback session.
 */
package o

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.alneren.video.FCVideoPlayer
import com.app.dream11Pro.R
import com.garmeza.design.textview.D11TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Player events reach the listener by name until it is unregistered; an error shows its copy and is recorded. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each callback records a short tag. State changes also record the event name, so play can be
     * told apart from pause.
     */
    private class Recorder : PlayerEventsListener {
        val calls = ArrayList<String>()
        override fun onBufferingCompleted(params: VideoEvent) { calls.add("bufferingCompleted") }
        override fun onError(params: VideoEvent) { calls.add("error") }
        override fun onProgress(params: VideoEvent) { calls.add("progress") }
        override fun onBufferingStarted(params: VideoEvent) { calls.add("bufferingStarted") }
        override fun onAdBreakEnded(params: VideoEvent) { calls.add("adBreakEnded") }
        override fun onPlaybackStateChanged(params: VideoEvent) { calls.add("state:" + params.name) }
        override fun onAdBreakStarted(params: VideoEvent) { calls.add("adBreakStarted") }
        override fun onVideoInfoKnown(params: VideoEvent) { calls.add("videoInfo") }
        override fun onSeekCompleted(params: VideoEvent) { calls.add("seekCompleted") }
        override fun onReady(params: VideoEvent) { calls.add("ready") }
    }

    @Test
    fun forwardsPlayerEventsByName() {
        val player = FCVideoPlayer(context)
        val recorder = Recorder()
        val controls = PlayerControls(player, recorder)

        controls.registerEventListener()
        // sessionStarted reaches no callback, and play arrives as a state change, so five events
        // yield four records.
        listOf("play", "progress", "ready", "videoInfoKnown", "sessionStarted").forEach { player.dispatchEvent(VideoEvent(it)) }
        controls.unregisterEventListener()
        // This event is sent after unregistering, so pause must not appear.
        player.dispatchEvent(VideoEvent("pause"))

        assertEquals(listOf("state:play", "progress", "ready", "videoInfo"), recorder.calls)
    }

    @Test
    fun showsTheNoInternetErrorAndMutes() {
        val player = FCVideoPlayer(context)
        // No listener is needed when only the overlay and the mute icon are checked.
        val controls = PlayerControls(player, null)
        val overlay = FrameLayout(context)
        // The texts start GONE, so a VISIBLE retry button afterwards shows that showError revealed
        // it.
        listOf(R.id.txtTitle, R.id.txtDescription, R.id.btnRetry).forEach { id ->
            overlay.addView(D11TextView(context).apply { this.id = id; visibility = android.view.View.GONE })
        }
        overlay.addView(AppCompatImageView(context).apply { id = R.id.imgBackground })

        // retryType NO_INTERNET selects the short no-internet title, which is shown in the overlay
        // and also kept in the playback session.
        controls.showError(overlay, mapOf("retryType" to "NO_INTERNET"))
        val muteIcon = ImageView(context)
        controls.setMuted(true, muteIcon)

        val title = context.getString(R.string.no_internet_error_title_short)
        assertEquals(title, overlay.findViewById<D11TextView>(R.id.txtTitle).text.toString())
        assertEquals(title, controls.playbackSession.getErrorTitle())
        assertEquals(android.view.View.VISIBLE, overlay.findViewById<D11TextView>(R.id.btnRetry).visibility)
        // showError gives the player a background, and muting puts a drawable on the icon.
        assertNotNull(player.background)
        assertNotNull(muteIcon.drawable)
    }
}
