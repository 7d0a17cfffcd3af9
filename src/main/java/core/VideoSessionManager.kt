package core

import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState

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
        if (old != null && (old.currentState() == VideoSessionState.FINISHED || old.currentState() == VideoSessionState.ERROR)) {
            sessions.remove(source)
        }
        val session = sessions.getOrPut(source) {
            VideoSession(source, VideoSdk.getInstance().createPlayerView(host.context, source))
        }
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
        val session = sessions.remove(source) ?: return
        if (current === session) current = null
    }
}
