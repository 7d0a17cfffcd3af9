/*
 * Drives one source's playback on one player view and records where it stands as a
 * VideoSessionState. Caller commands (load, start, resume, pause, suspendSession, stop) act on the
 * view and then set the state. onPlayerEvent adjusts the state from the view's own events, and
 * every setState call reports to the state listener. load has to come first, since it registers
 * the player listener that stop later removes.
 */
package core

import android.view.ViewGroup
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.alneren.video.session.VideoSessionState

/**
 * One source's playback on one player view, moved step by step through [VideoSessionState]; the
 * state listener hears every change.
 */
class VideoSession(private val source: VideoSource, private val view: PlayerView) {
    private var state = VideoSessionState.CREATED
    private var stateListener: IVideoSessionStateListener? = null
    /**
     * Kept as one object so that the same reference added in load can be removed in stop.
     */
    private val playerListener = VideoEventListener { onPlayerEvent(it) }

    fun currentState(): VideoSessionState = state

    fun playerView(): PlayerView = view

    fun videoSource(): VideoSource = source

    fun hostType(): VideoHostType = VideoHostType.MOBILE

    fun canPlayInBackground(): Boolean = VideoSdk.getInstance().isBackgroundMode()

    fun setStateListener(listener: IVideoSessionStateListener?) {
        stateListener = listener
    }

    /** Moves the player view into the given host, out of any host it was in before. */
    fun attachHost(host: FCVideoPlayer) {
        // Returning early avoids removing and re-adding a view that is already in this host. A
        // view with a parent has to be removed first, because addView throws when the child
        // already has a parent.
        if (view.parent === host) return
        (view.parent as? ViewGroup)?.removeView(view)
        host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun load() {
        // The state is LOADING before the listener and source are set, so a video_loaded event
        // delivered during setVideoSource finds LOADING and moves on to LOADED.
        setState(VideoSessionState.LOADING)
        view.addEventListener(playerListener)
        view.setVideoSource(source)
    }

    fun start(callback: SessionCallback) {
        view.play()
        // STARTED is set after play() returns, so a play event delivered during play() is
        // overwritten.
        setState(VideoSessionState.STARTED)
        callback.onComplete()
    }

    fun resume(callback: SessionCallback) {
        view.play()
        setState(VideoSessionState.RESUMED)
        callback.onComplete()
    }

    fun pause() {
        view.pause()
        setState(VideoSessionState.PAUSED)
    }

    fun suspendSession(callback: SessionCallback) {
        view.pause()
        setState(VideoSessionState.SUSPENDED)
        callback.onComplete()
    }

    fun stop(callback: SessionCallback) {
        view.stop()
        // stop() runs while the listener is still registered, and FINISHED is then set regardless
        // of what any event did.
        view.removeEventListener(playerListener)
        setState(VideoSessionState.FINISHED)
        callback.onComplete()
    }

    /** A session that may not play in the background pauses with its host. */
    fun onHostPaused() {
        // States compare by enum declaration order, so any state declared up to PLAYING is paused.
        if (!canPlayInBackground() && state <= VideoSessionState.PLAYING) pause()
    }

    fun seekTo(positionMs: Int) = view.seekTo(positionMs.toLong())

    fun applyAudioSettings() = view.setMuted(source.isMuted())

    fun position(): Long = view.currentPosition()

    /**
     * Long.MIN_VALUE stands for an unknown duration when the view returns null.
     */
    fun duration(): Long = view.duration() ?: Long.MIN_VALUE

    private fun onPlayerEvent(event: VideoEvent) {
        // Unknown names are ignored. A pause event counts only from PLAYING and video_loaded only
        // from LOADING, while end and onError take effect from any state.
        when (event.name()) {
            "video_loaded" -> if (state == VideoSessionState.LOADING) setState(VideoSessionState.LOADED)
            "play" -> setState(VideoSessionState.PLAYING)
            "pause" -> if (state == VideoSessionState.PLAYING) setState(VideoSessionState.PAUSED)
            "end" -> setState(VideoSessionState.FINISHED)
            "onError" -> setState(VideoSessionState.ERROR)
        }
    }

    private fun setState(newState: VideoSessionState) {
        // The listener is told on every call, even when the state does not change, for example on
        // a second play event.
        state = newState
        stateListener?.onStateChanged(this)
    }
}
