/*
 * Each public method logs one info-level line under the PlaybackTracker tag, made of the source's
 * video id and a fixed status word. Nothing else is recorded or kept.
 */
package o

import android.util.Log
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource

/** Where each source's playback stands: every change (started, suspended, detached, stopped, finished, attached) is logged. */
object PlaybackTracker {
    private fun track(source: VideoSource, status: String) {
        // Stopping a source whose id is v1, for example, logs "v1 stopped".
        Log.i("PlaybackTracker", "${source.getVideoId()} $status")
    }

    fun attachPlayer(source: VideoSource, player: FCVideoPlayer) = track(source, "attached")

    fun detachSource(source: VideoSource) = track(source, "detached")

    fun startService(source: VideoSource) = track(source, "started")

    fun suspendSource(source: VideoSource) = track(source, "suspended")

    fun stopSource(source: VideoSource) = track(source, "stopped")

    fun finishSource(source: VideoSource) = track(source, "finished")
}
