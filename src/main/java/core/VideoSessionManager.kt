/*
 * Caches one session per source and tracks which session is current and which sources have an
 * analytics session open. getOrCreateSession replaces a cached session once it has finished or
 * failed, then moves that session's view into the requesting host. VideoSession here is the
 * imported o.VideoSession, because an explicit import wins over the same-named class in this
 * package. The extension functions below therefore extend that type.
 */
package core

import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import android.view.ViewGroup
import com.alneren.video.session.VideoSessionState
import o.RemoteMediaManager
import o.VideoSession

/** Whether the kit lets sessions play on while their host is paused. */
fun VideoSession.canPlayInBackground(): Boolean = VideoSdk.getInstance().isBackgroundMode()

/** The session's player view moves into the given host, out of any host it was in before, and the session's events go to it. */
fun VideoSession.attachHost(host: FCVideoPlayer) {
    // These two calls run before the early return, so they happen even when the view already sits
    // in this host.
    attachVideoPlayer(host)
    setVideoPlayer(host)
    val view = getPlayerView()
    if (view.parent === host) return
    (view.parent as? ViewGroup)?.removeView(view)
    host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

/** A session that may not play in the background pauses with its host. */
fun VideoSession.onHostPaused() {
    // Compares states by enum declaration order, pausing anything declared up to PLAYING.
    if (!canPlayInBackground() && getState() <= VideoSessionState.PLAYING) pause()
}

fun VideoSession.applyAudioSettings() = getPlayerView().setMuted(getVideoSource().isMuted())

/**
 * Keeps one session a source, the session now playing, and the sources with an open analytics
 * session.
 */
object VideoSessionManager {
    private val sessions = HashMap<VideoSource, VideoSession>()
    private val analyticsSessions = HashSet<VideoSource>()
    private var current: VideoSession? = null

    @JvmStatic
    fun getOrCreateSession(source: VideoSource, host: FCVideoPlayer): VideoSession {
        val old = sessions[source]
        // A FINISHED or ERROR session is dropped so that getOrPut below builds a fresh one. A
        // session in any other state is reused, even if it is attached to another host.
        if (old != null && (old.getState() == VideoSessionState.FINISHED || old.getState() == VideoSessionState.ERROR)) {
            sessions.remove(source)
        }
        val session = sessions.getOrPut(source) {
            VideoSession(source, VideoSdk.getInstance().createPlayerView(host.context, source), RemoteMediaManager(), host,
                VideoSdk.getInstance().logger())
        }
        // Added on every call; the set ignores repeats.
        analyticsSessions.add(source)
        session.attachHost(host)
        return session
    }

    @JvmStatic
    fun currentSession(): VideoSession? = current

    @JvmStatic
    fun setCurrentSession(session: VideoSession?) {
        current = session
    }

    @JvmStatic
    fun hasAnalyticsSession(source: VideoSource): Boolean = analyticsSessions.contains(source)

    @JvmStatic
    fun clearAnalyticsSession(source: VideoSource) {
        analyticsSessions.remove(source)
    }

    @JvmStatic
    fun removeSession(source: VideoSource) {
        // Leaves the analytics entry in place; clearAnalyticsSession removes that entry
        // separately.
        val session = sessions.remove(source) ?: return
        // Compares by identity, so current is cleared only when it is this exact session.
        if (current === session) current = null
    }
}
