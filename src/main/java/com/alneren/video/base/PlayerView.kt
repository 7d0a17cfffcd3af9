/*
 * Abstract FrameLayout base that concrete players extend: it tracks window attachment, remembers
 * the source to play and offers convenience wrappers over abstract player operations. Window
 * callbacks flip attachedState and then call the subclass's onAttach or onDetach. prepare stores a
 * source and hands it to setVideoSource; refresh and the type, player and id getters read that
 * stored source, falling back to the session's source when none was prepared. Track identifiers
 * come from one counter shared by every instance.
 */
package com.alneren.video.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoType
import o.PlayerEventListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * A view that plays one video source and reports what happens as named events. It follows its
 * window: attaching and detaching run [onAttach] and [onDetach].
 */
abstract class PlayerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * True between onAttachedToWindow and onDetachedFromWindow; read through
     * isAttachedToWindowState.
     */
    private var attachedState = false

    fun isAttachedToWindowState(): Boolean = attachedState

    /**
     * The flag is set before onAttach runs, so the subclass already sees itself as attached.
     */
    protected fun onAttachInternal() {
        attachedState = true
        onAttach()
    }

    /**
     * The flag is cleared before onDetach runs, so the subclass sees itself as detached while
     * tearing down.
     */
    protected fun onDetachInternal() {
        attachedState = false
        onDetach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachInternal()
    }

    /**
     * The subclass's detach work runs before the framework's, while the view is still in its
     * window.
     */
    override fun onDetachedFromWindow() {
        onDetachInternal()
        super.onDetachedFromWindow()
    }

    /** A new identifier on every call, naming the track state of one player. */
    protected fun createTrackIdentifier(): String = "track-" + nextTrackId.incrementAndGet()

    /**
     * The source last passed to prepare; it takes priority over the session's source in every
     * lookup below.
     */
    private var source: VideoSource? = null
    private var videoSession: o.VideoSession? = null

    /** The session that plays on this view (o.VideoSession); its source decides type and id. */
    fun setVideoSession(session: o.VideoSession) {
        videoSession = session
    }

    /** Loads the source again, as after a playback error. */
    fun prepare(source: VideoSource) {
        // Stored before setVideoSource so getters called during loading already report the new
        // source.
        this.source = source
        setVideoSource(source)
    }

    /** Reloads the current source. */
    fun refresh() {
        (source ?: videoSession?.getVideoSource())?.let { prepare(it) }
    }

    /**
     * Widens to Long and goes to the subclass's seekTo.
     */
    fun seekTo(positionMs: Int) = seekTo(positionMs.toLong())

    fun resumePlayback() = play()

    /**
     * An unknown duration (null) is reported as 0.
     */
    fun getDuration(): Long = duration() ?: 0L

    fun getBufferPosition(): Long = bufferedPosition()

    /** For a live stream the end of the window that can be played, else the duration. */
    fun getLiveEdge(): Long = getDuration()

    /**
     * Null when neither a prepared source nor a session source exists.
     */
    fun getVideoType(): VideoType? = (source ?: videoSession?.getVideoSource())?.getVideoType()

    fun getPlayerType(): PlayerType? = (source ?: videoSession?.getVideoSource())?.playerType()

    fun getSessionId(): String? = (source ?: videoSession?.getVideoSource())?.getUniqueId()

    /** Whether the stream can be played behind its live edge; no source here offers it. */
    fun isDvrEnabled(): Boolean = false

    @JvmOverloads
    fun log(priority: Int, tag: String, message: String = "") {
        Log.println(priority, javaClass.simpleName, "$tag $message")
    }

    /**
     * Everything below is supplied by the concrete player; the wrappers above only delegate to
     * these.
     */
    abstract fun onVisibilityChanged(isVisible: Boolean)
    abstract fun onStart()
    abstract fun onAttach()
    abstract fun onDetach()
    abstract fun onDestroy()
    abstract fun setVideoSource(source: VideoSource)
    abstract fun play()
    abstract fun pause()
    abstract fun stop()
    abstract fun release()
    abstract fun seekTo(positionMs: Long)
    abstract fun currentPosition(): Long
    abstract fun bufferedPosition(): Long
    abstract fun duration(): Long?
    abstract fun isLive(): Boolean
    abstract fun isMuted(): Boolean
    abstract fun setMuted(muted: Boolean)
    abstract fun isFullScreen(): Boolean
    abstract fun setResizeMode(resizeMode: Int)
    abstract fun setScalingMode(scalingMode: Int)
    abstract fun setVolume(volume: Float)
    abstract fun setBitRate(bitRate: Int)
    abstract fun setMaxBitRate(maxBitRate: Int)
    abstract fun setMinBitRate(minBitRate: Int)
    abstract fun setSelectedVideoTrack(trackType: String?, trackToSelect: Any?)
    abstract fun setSelectedAudioTrack(trackType: String, trackToSelect: Any)
    abstract fun setSelectedTextTrack(trackType: String?, trackToSelect: Any?)
    abstract fun setTextTracks(textTrack: ArrayList<Map<String, @JvmSuppressWildcards Any>>)
    abstract fun setPlayBackRate(rate: Float)
    abstract fun currentBitRate(): Long
    abstract fun selectedTrack(): Map<String, Any?>?
    abstract fun videoInfo(): Map<String, Any?>?
    abstract fun onHostResume()
    abstract fun addEventListener(eventListener: PlayerEventListener)
    abstract fun removeEventListener(eventListener: PlayerEventListener)
    abstract fun sendEvent(eventName: String, eventData: Map<String, @JvmSuppressWildcards Any?>)

    companion object {
        // One counter for all instances, atomic so concurrent callers get distinct ids; the first
        // call yields "track-1".
        private val nextTrackId = AtomicInteger()
    }
}
