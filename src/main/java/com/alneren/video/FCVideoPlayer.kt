/*
 * Hosts a video session inside a RelativeLayout and turns the raw events of its player view into
 * VideoEvents for registered listeners. A session is obtained from VideoSessionManager once a
 * valid source is set and start is requested. The player then follows the session through
 * onStateChanged and processNextVideoSessionState, loading, starting, playing or resuming it as
 * the host state allows. Host lifecycle calls (attach, resume, pause, detach, destroy) move
 * hostState and suspend or resume sessions that may not play in the background.
 * VideoSessionManager holds a single current session, so making this player's session current
 * first suspends and clears another player's session. A network loss pauses playback, and
 * reconnection resumes it if the loss caused the pause.
 */
package com.alneren.video

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.HostState
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.network.NetworkUtil
import com.alneren.video.session.VideoSessionState
import common.Callback
import core.AppLifecycleTracker
import core.applyAudioSettings
import core.attachHost
import core.canPlayInBackground
import core.onHostPaused
import core.SessionCallback
import core.VideoEvent
import core.VideoEventFactory
import core.VideoEventListener
import core.VideoSdk
import core.VideoSessionManager
import java.util.ArrayList
import java.util.HashMap
import o.VideoSession
import o.VideoSessionStateListener

/**
 * Also serves as its session's state listener, so session state changes reach onStateChanged.
 */
open class FCVideoPlayer : RelativeLayout, VideoSessionStateListener {

    /**
     * Set by startVideoSession or by a video_loaded event, and compared by needsNewSession to
     * decide whether a fresh session is needed.
     */
    private var videoSource: VideoSource? = null
    val playerType: PlayerType?
        get() {
            // With no source set the player type is ALNEREN.
            val source = videoSource ?: return PlayerType.ALNEREN
            return source.playerType()
        }
    /**
     * Obtained from VideoSessionManager or adopted in onStateChanged, and cleared when the session
     * reports FINISHED.
     */
    private var session: VideoSession? = null
    /**
     * Replaced whenever the session hands out a different view; the player's event listener is
     * attached to whichever view is held here.
     */
    private var playerView: PlayerView? = null
    /**
     * Guards registerForEvents so the view and network listeners are added only once until
     * unregisterForEvents resets it.
     */
    private var registered = false
    /**
     * Stored so that applyBitRates can reapply it to a view that did not exist when the setter was
     * called.
     */
    private var maxBitRate = 0
    private val logger = VideoSdk.getInstance().logger()
    private val eventFactory = VideoEventFactory()
    /**
     * Called by dispatchEvent in insertion order; a listener must not add or remove listeners from
     * inside onEvent, because the ArrayList iterator would then throw.
     */
    private val listeners: MutableList<VideoEventListener> = ArrayList()
    /**
     * Set by requestStart; until then, startVideoSession only stores the source.
     */
    private var startRequested = false
    /**
     * processNextVideoSessionState promotes ATTACHED and CREATED to RESUMED, and pauseHostState
     * only moves it forward unless it is suspending a session.
     */
    private var hostState: HostState = HostState.CREATED
    /**
     * One-shot flag: the first play event clears it and applies audio settings if the player is
     * muted.
     */
    private var audioEnabled = true
    /**
     * Lets getVideoSourceRequest create a session once; it is set again by startVideoSession and
     * when a session finishes.
     */
    private var needsBackground = true
    /**
     * Set by onHostPause so that the next onHostResume re-initialises the SDK and notifies
     * AppLifecycleTracker.
     */
    private var pausedInBackground = false
    /**
     * Bit rate and volume are kept for the same reason as maxBitRate, to be reapplied when a new
     * view reports didSetVideo.
     */
    private var bitRate = 0
    private var volume = 1.0f
    /**
     * True when a network loss paused a playing session, so that reconnection restarts it; setPlay
     * clears it.
     */
    private var pausedByNetwork = false

    /**
     * True when a session exists and its state compares at or below PLAYING; the network handler
     * uses this to decide whether playback should come back later.
     */
    fun isSessionPlayable(): Boolean {
            val kt = session ?: return false
            return kt.getState() <= VideoSessionState.PLAYING
    }

    /**
     * Position and duration come from the session; Long.MIN_VALUE means no session, so callers
     * must check for it before doing arithmetic.
     */
    val sessionPosition: Long
        get() {
            val kt = session ?: return Long.MIN_VALUE
            return kt.getPlayheadPosition()
        }

    fun getSessionDuration(): Long {
        val kt = session ?: return Long.MIN_VALUE
        return kt.getDuration()
    }

    private val sessionCallback = PlayerSessionCallback()


    /**
     * Reads the view rather than the session, so it can differ from sessionPosition; it returns
     * Long.MIN_VALUE when there is no view.
     */
    val currentPosition: Long
        get() {
            val view = playerView ?: return Long.MIN_VALUE
            return view.currentPosition()
        }

    /**
     * These setters go straight to the current view and do nothing without one; only volume and
     * bit rates are also stored, and onVideoSet resets resize and scaling modes on each new view.
     */
    fun setResizeMode(i: Int) {
        playerView?.setResizeMode(i)
    }

    fun setScalingMode(i: Int) {
        playerView?.setScalingMode(i)
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        playerView?.setVolume(volume)
    }

    fun setBitRate(bitRate: Int) {
        this.bitRate = bitRate
        playerView?.setBitRate(bitRate)
    }

    fun setMaxBitRate(i: Int) {
        maxBitRate = i
        playerView?.setMaxBitRate(i)
    }

    fun setPlaybackRate(f: Float) {
        playerView?.setPlayBackRate(f)
    }

    /**
     * The max bit rate is applied before the bit rate; this runs on videoInfoKnown and
     * didSetVideo.
     */
    private fun applyBitRates() {
        playerView?.setMaxBitRate(maxBitRate)
        playerView?.setBitRate(bitRate)
    }

    /**
     * Both listeners capture this player and forward to the companion handlers; keeping them in
     * fields lets unregisterForEvents remove the same instances it added.
     */
    private val networkListener = VideoEventListener { handlePlayerEvent(this, it) }
    private val networkCallback = NetworkUtil.NetworkStateListener { onNetworkChanged(this, it) }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)


    fun notifyHostReady() {
        dispatchEvent(eventFactory.hostReady())
    }

    fun setAsyncVideoProgress() {
    }

    fun setAutoPlay(autoPlay: Boolean) {
    }

    fun setVideoToken(videoToken: String) {
    }

    /**
     * Resetting needsBackground lets getVideoSourceRequest run again for the new source, but a
     * session is requested only if requestStart was called earlier.
     */
    fun startVideoSession(source: VideoSource) {
        videoSource = source

        needsBackground = true
        printLogs(Log.INFO, TAG, "startVideoSession $startRequested ")
        if (startRequested) {
            getVideoSourceRequest()
        }
    }

    /**
     * Later startVideoSession calls also request a session from now on.
     */
    fun requestStart() {
        startRequested = true
        getVideoSourceRequest()
    }

    val currentVideoSource: VideoSource?
        get() = videoSource

    /**
     * Creates or reuses the session for a valid source. Example: after requestStart with a valid
     * source, needsBackground turns false, the background turns black and the session is fetched;
     * a second call returns early until needsBackground is set again. A LOADING session only gets
     * this player as its state listener, and the work continues from onStateChanged.
     */
    private fun getVideoSourceRequest() {
        printLogs(Log.INFO, TAG, "afterVideoSourceReceived  ")
        val source = videoSource ?: return
        if (source.isValid()) {
            if (!needsBackground) return
            printLogs(Log.INFO, TAG, "afterVideoSourceReceived  success")
            needsBackground = false
            setBackgroundColor(Color.BLACK)
            session = VideoSessionManager.getOrCreateSession(videoSource!!, this)
            if (session!!.getState() == VideoSessionState.LOADING) {
                session!!.setStateListener(this)
                return
            }
            // Events are unregistered because the player view may belong to a different session
            // now, so the event listener must be added to the new view.
            unregisterForEvents()
            // The view is replaced between unregistering and registering, so the listeners end up
            // on the new view.
            playerView = session!!.getPlayerView()
            registerForEvents()
            session!!.setStateListener(this)
            processNextVideoSessionState(session!!)
            dispatchEvent(eventFactory.sessionStarted())
        }
    }

    /**
     * Advances the given session one step according to its state, after promoting an ATTACHED or
     * CREATED host to RESUMED. Nothing happens when the player's own session is already PLAYING.
     * Example: a LOADED session on a resumed host goes to switchAndStartSession, which may first
     * suspend another player's current session.
     */
    private fun processNextVideoSessionState(kt: VideoSession?) {
        printLogs(Log.INFO, TAG, "processNextVideoSessionState ${kt?.getState()} $hostState")
        if (hostState == HostState.ATTACHED || hostState == HostState.CREATED) {
            hostState = HostState.RESUMED
        }
        val current = session ?: return
        if (current.getState() == VideoSessionState.PLAYING) return
        if (kt == null) return
        // Without a resumed host only sessions allowed to play in the background move on
        if (hostState != HostState.RESUMED && !kt.canPlayInBackground()) return
        when (kt.getState()) {
            VideoSessionState.PAUSED -> {
                applyAudioSettings()
                kt.play(sessionCallback)
            }
            // Once the session reports LOADED, onStateChanged calls this method again and it takes
            // the LOADED branch.
            VideoSessionState.CREATED -> kt.load()
            VideoSessionState.LOADED -> switchAndStartSession(kt)
            VideoSessionState.SUSPENDED -> switchAndResumeSession()
            else -> {
            }
        }
    }

    /**
     * Re-initialises the SDK and notifies AppLifecycleTracker only when not in background mode and
     * after an onHostPause. It then resumes the session if canResumeSession allows.
     */
    fun onHostResume() {
        logger.log(Log.INFO, TAG, "onHostResume")
        if (!VideoSdk.getInstance().isBackgroundMode()) {
            if (pausedInBackground) {
                VideoSdk.getInstance().ensureInitialized()
                AppLifecycleTracker.onResume()
            }
        }
        resumeHostState(HostState.RESUMED)
        playerView?.onHostResume()
        pausedInBackground = false
    }

    val isFullScreen: Boolean
        get() {
            val view = playerView ?: return false
            return view.isFullScreen()
        }

    fun isPlaying(): Boolean = session?.getState() == VideoSessionState.PLAYING

    /** A video session has been made for this player. */
    val isInitialized: Boolean
        get() = session != null

    /** The user navigated away: a session that may not play in the background pauses. */
    fun onNavigationEvent() {
        session?.onHostPaused()
    }

    /**
     * The source's mute state wins over the view's; with neither a source nor a view, the result
     * is false.
     */
    fun isMuted(): Boolean {
        return if (videoSource == null) {
            val view = playerView ?: return false
            view.isMuted()
        } else {
            videoSource!!.isMuted()
        }
    }

    fun isLive(): Boolean {
        val view = playerView ?: return false
        return view.isLive()
    }

    /**
     * hostState is updated, and the session possibly suspended, before onHostPaused and the
     * lifecycle tracker run. pausedInBackground then lets the next onHostResume undo the tracker
     * pause.
     */
    fun onHostPause() {
        printLogs(Log.INFO, TAG, "onHostPause")
        pauseHostState(HostState.PAUSED)
        session?.onHostPaused()
        if (!VideoSdk.getInstance().isBackgroundMode()) {
            VideoSdk.getInstance().ensureInitialized()
            AppLifecycleTracker.onPause()
        }
        pausedInBackground = true
    }

    fun seekTo(position: Int) {
        if (session != null) {
            session!!.seekTo(position)
        }
    }

    /**
     * Listeners are registered again and the session reattached, because onDetachedFromWindow
     * removed this player as the state listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerForEvents()
        printLogs(Log.INFO, TAG, "onAttachedToWindow")
        hostState = HostState.ATTACHED
        if (session != null) {
            session!!.attachHost(this)
        }
        if (session != null) {
            session!!.setStateListener(this)
        }
    }

    /**
     * pauseHostState may suspend the session; removing the state listener keeps onStateChanged
     * from acting on this detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        printLogs(Log.INFO, TAG, "onDetachedFromWindow")
        pauseHostState(HostState.DEATTACHED)
        if (session != null) {
            session!!.setStateListener(null)
        }
    }

    /**
     * Sets hostState first, so canResumeSession sees the new state; if it agrees, the session is
     * reattached and advanced.
     */
    private fun resumeHostState(state: HostState) {
        hostState = state
        if (canResumeSession()) {
            if (session != null) {
                session!!.attachHost(this)
            }
            printLogs(Log.INFO, TAG, "resumeVideoSession")
            processNextVideoSessionState(session)
        }
    }

    /**
     * Example: a foreground-only session that is PLAYING with hostState RESUMED is suspended, and
     * hostState becomes PAUSED. Without such a session, hostState changes only if the new state
     * compares greater than the current one.
     */
    private fun pauseHostState(state: HostState) {
        if (shouldSuspendSession()) {
            hostState = state
            if (session != null) {
                session!!.suspendSessionWith(sessionCallback)
            }
            return
        }
        if (hostState.compareTo(state) >= 0) return
        hostState = state
    }

    /**
     * Only sessions barred from background play are resumed here, since those are the ones
     * pauseHostState suspends; the host must also be RESUMED or ATTACHED.
     */
    private fun canResumeSession(): Boolean {
        val kt = session ?: return false
        if (kt.canPlayInBackground()) return false
        val s = session!!.getState()
        if (s != VideoSessionState.PAUSED
            && s != VideoSessionState.LOADED && s != VideoSessionState.STARTED
            && s != VideoSessionState.SUSPENDED
        ) return false
        return if (hostState == HostState.RESUMED || hostState == HostState.ATTACHED) {
            true
        } else false
    }

    /**
     * Mirrors canResumeSession: a foreground-only session that is RESUMED, PLAYING or PAUSED is
     * suspended while the current host state is RESUMED, ATTACHED or DEATTACHED.
     */
    private fun shouldSuspendSession(): Boolean {
        val kt = session ?: return false
        if (kt.canPlayInBackground()) return false
        val s = session!!.getState()
        if (s != VideoSessionState.RESUMED
            && s != VideoSessionState.PLAYING && s != VideoSessionState.PAUSED
        ) return false
        return if (hostState == HostState.RESUMED || hostState == HostState.ATTACHED
            || hostState == HostState.DEATTACHED
        ) {
            true
        } else false
    }


    /**
     * Unlike release, this also drops listeners and child views; any exception is printed rather
     * than thrown.
     */
    fun onHostDestroy() {
        try {
            logger.log(Log.INFO, TAG, "onHostDestroy")
            hostState = HostState.DESTROYED
            unregisterForEvents()

            if (session != null) {
                session!!.stopSession(sessionCallback)
            }

            removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the analytics session and removes the session from VideoSessionManager, then stops
     * it; listeners and views are left in place.
     */
    fun release() {
        if (videoSource != null) {
            clearAnalyticsVideoSession(videoSource!!)
        }

        if (session != null) {
            session!!.stopSession(sessionCallback)
        }
    }

    fun getBufferedPosition(): Long {
            val view = playerView ?: return Long.MIN_VALUE
            return view.bufferedPosition()
    }

    fun getVideoSource(): VideoSource? = videoSource

    fun getCurrentSource(): VideoSource? = videoSource

    fun getDuration(): Long = getSessionDuration()

    fun getPosition(): Long = sessionPosition

    /**
     * Gives the same value as currentPosition.
     */
    val playheadPosition: Long
        get() {
            val view = playerView ?: return Long.MIN_VALUE
            return view.currentPosition()
        }

    /**
     * Does nothing when no source is set.
     */
    fun setPlay(play: Boolean) {
        val source = videoSource ?: return
        setPlay(play, source)
    }

    /**
     * pausedByNetwork is cleared first, so a manual call cancels any network-driven resume.
     * Example: play with a source that needs a new session goes through startVideoSession; a
     * session that is not the manager's current one is switched to; otherwise the session plays.
     * Passing false pauses the session.
     */
    fun setPlay(play: Boolean, newSource: VideoSource) {
        printLogs(Log.INFO, TAG, "setPlay $play")
        pausedByNetwork = false
        if (play) {
            if (needsNewSession(newSource)) {
                startVideoSession(newSource)
                return
            }
            if (session != null && VideoSessionManager.currentSession() != session) {
                switchAndResumeSession()
                return
            }
            if (session != null) {
                session!!.play(sessionCallback)
            }
            return
        }
        if (session != null) {
            session!!.pause()
        }
    }

    /**
     * A new session is needed when there is no session or no source, when the source differs by
     * equals, or when the session is FINISHED or ERROR.
     */
    private fun needsNewSession(source: VideoSource): Boolean {
        val kt = session ?: return true
        val source1 = videoSource ?: return true
        if (source != source1) {
            return true
        }
        val state = kt.getState()
        if (state == VideoSessionState.FINISHED) {
            return true
        }
        if (session != null) {
            if (session!!.getState() == VideoSessionState.ERROR) return true
        }


        return false
    }

    fun applyAudioSettings() {
        if (session != null) {
            session!!.applyAudioSettings()
        }

    }

    /**
     * Without a player view nothing is added and the flag stays false, so a later call, once a
     * view exists, can still register.
     */
    private fun registerForEvents() {
        printLogs(Log.INFO, TAG, "registerForEvents $registered  playerVideoView ${playerView != null}")
        // The registered flag is what keeps listeners from being added twice.
        synchronized(this) {
            if (registered) return
            val player = playerView ?: return
            registered = true
            player.addEventListener(networkListener)
            NetworkUtil.getInstance()
                .addListener(networkCallback)
        }
    }

    /**
     * Clears the flag so that the next registerForEvents adds both listeners again, even to a
     * different view.
     */
    private fun unregisterForEvents() {
        printLogs(Log.INFO, TAG, "unregisterForEvents")
        synchronized(this) {
            registered = false
            NetworkUtil.getInstance().removeListener(networkCallback)
            playerView?.removeEventListener(networkListener)
        }
    }


    open fun dispatchEvent(videoEvent: VideoEvent) {
        for (listener in listeners) {
            listener.onEvent(videoEvent)
        }
    }

    fun addEventListener(eventListener: VideoEventListener) {
        listeners.add(eventListener)
    }

    fun removeEventListener(eventListener: VideoEventListener) {
        listeners.remove(eventListener)
    }

    /**
     * On CREATED or LOADED, the player adopts the session if it has none, switches to the
     * session's view when it differs, registers and advances it. FINISHED releases the view and
     * clears the session, and resetting needsBackground lets a later start fetch a fresh session.
     * SUSPENDED and RESUMED only drop or restore listeners.
     */
    override fun onStateChanged(session: VideoSession) {
        printLogs(Log.INFO, TAG, "VideoSessionStateListener ${session.getState()}")
        val state = session.getState()
        if (state == VideoSessionState.CREATED || session.getState() == VideoSessionState.LOADED) {
            if (this.session == null) {
                this.session = session
            }
            // The listeners must leave the old view before playerView is replaced; afterwards the
            // removal would target the new view.
            if (this.session == session && playerView != session.getPlayerView()) {
                unregisterForEvents()
                playerView = session.getPlayerView()
            }
            registerForEvents()
            processNextVideoSessionState(session)
        } else {
            when (session.getState()) {
                VideoSessionState.FINISHED -> {
                    unregisterForEvents()
                    playerView?.release()
                    this.session = null
                    needsBackground = true
                }
                VideoSessionState.SUSPENDED -> unregisterForEvents()
                VideoSessionState.RESUMED -> registerForEvents()
                else -> {
                }
            }
        }
    }

    /**
     * Analytics for the source are cleared before its session is removed from the manager.
     */
    fun clearAnalyticsVideoSession(videoSource: VideoSource) {
        printLogs(Log.INFO, "clearAnalyticsVideoSession")
        VideoSessionManager.clearAnalyticsSession(videoSource)
        VideoSessionManager.removeSession(videoSource)
    }

    /**
     * Each message carries the view id so that logs from several players can be told apart.
     */
    private fun printLogs(priority: Int, prefix: String, message: String = "") {
        logger.log(priority, TAG, "$prefix Id $id $message")
    }

    private fun switchAndResumeSession() {
        runWithSessionSwitch { resumeNewVideoSession() }
    }

    private fun switchAndStartSession(kt: VideoSession) {
        runWithSessionSwitch { startNewVideoSession(kt) }
    }

    // Suspends a session owned by another player before running the action
    private fun runWithSessionSwitch(action: Runnable) {
        // Example: another player's session is current and PLAYING. It loses its listener and is
        // suspended, and only in onComplete are its analytics cleared and the action run. If that
        // session is already SUSPENDED or FINISHED, the clearing and the action happen at once.
        if (hasCurrentSession() && VideoSessionManager.currentSession() != session) {
            VideoSessionManager.currentSession()!!.setStateListener(null)
            if (VideoSessionManager.currentSession()!!.getState() != VideoSessionState.SUSPENDED
                && VideoSessionManager.currentSession()!!.getState() != VideoSessionState.FINISHED
            ) {
                val previousSource = VideoSessionManager.currentSession()!!.getVideoSource()
                VideoSessionManager.currentSession()!!.suspendSessionWith(object : SessionCallback {
                    override fun onComplete() {
                        clearPreviousSession(previousSource)
                        action.run()
                    }
                })
                return
            }
            if (hasCurrentSession()) {
                clearPreviousSession(VideoSessionManager.currentSession()!!.getVideoSource())
                action.run()
            }
            return
        }
        // When no other player's session is current, the manager's current session is cleared and
        // the action sets it again.
        VideoSessionManager.setCurrentSession(null)
        action.run()
    }

    private fun clearPreviousSession(source: VideoSource?) {
        if (source != null) {
            clearAnalyticsVideoSession(source)
        }
    }

    /**
     * Makes this player's session current, reports the view's duration (null without a view) and
     * plays the session.
     */
    private fun resumeNewVideoSession() {
        printLogs(Log.INFO, TAG, "resumeNewVideoSession")
        registerForEvents()
        VideoSessionManager.setCurrentSession(session)
        val kt = VideoSessionManager.currentSession()!!
        kt.setStateListener(this)
        val l: Long? = playerView?.duration()
        dispatchEvent(VideoEventFactory.durationChanged(l))
        if (session != null) {
            session!!.play(sessionCallback)
        }
    }


    /**
     * Makes the given LOADED session current and starts it.
     */
    private fun startNewVideoSession(kt: VideoSession) {
        printLogs(Log.INFO, TAG, "startNewVideoSession")
        registerForEvents()
        VideoSessionManager.setCurrentSession(kt)
        val current = VideoSessionManager.currentSession()!!
        current.setStateListener(this)
        kt.startSession(sessionCallback)
    }


    /**
     * Runs on didSetVideo: reapplies the stored bit rates and volume and fixed resize and scaling
     * modes to the new view, then reports its video info.
     */
    private fun onVideoSet() {
        val view = playerView
        if (view != null) {
            applyBitRates()
            setResizeMode(0)
            setScalingMode(1)
            setVolume(volume)
            dispatchEvent(VideoEventFactory.videoSet(view.videoInfo()))
        }

    }

    /**
     * Shared completion callback for play, suspend and stop; its onComplete does nothing.
     */
    class PlayerSessionCallback : SessionCallback {
        override fun onComplete() {

        }
    }

    // Callback that does nothing when invoked.
    class NoOpCallback internal constructor() : Callback {
        override fun invoke() {}
    }

    companion object {
        /**
         * Maps the view's event names to factory events for listeners and ignores unknown names.
         * play, end and pause are forwarded only for sessions with a MOBILE host type.
         */
        private fun handlePlayerEvent(player: FCVideoPlayer, event: VideoEvent) {
            when (event.name()) {
                "play" -> {
                    val kt = player.session
                    if (kt != null) {
                        if (kt.getHostType() == VideoHostType.MOBILE) player.dispatchEvent(
                            player.eventFactory.play(
                                VideoHostType.MOBILE,
                                player.isFullScreen,
                                player.isMuted(),
                                player.playerView!!.selectedTrack()
                            )
                        )
                        if (player.audioEnabled) {
                            player.audioEnabled = false
                            if (player.isMuted()) {
                                player.session!!.applyAudioSettings()
                            }
                        }
                    }
                }
                "end" -> {
                    val kt = player.session
                    if (kt != null && kt.getHostType() == VideoHostType.MOBILE) player.dispatchEvent(
                        player.eventFactory.ended(VideoHostType.MOBILE)
                    )
                }
                "pause" -> {
                    val kt = player.session
                    if (kt != null && kt.getHostType() == VideoHostType.MOBILE) player.dispatchEvent(
                        player.eventFactory.paused(VideoHostType.MOBILE)
                    )
                }
                "video_loaded" -> player.videoSource = event.param("videoSource") as VideoSource
                "ready" -> player.dispatchEvent(player.eventFactory.ready())
                "videoInfoKnown" -> {
                    player.dispatchEvent(VideoEventFactory.videoInfoKnown(event.data()))
                    player.applyBitRates()
                }
                "progress" -> {
                    // The Int params become Long while null stays null; buffered position,
                    // playhead, live flag and bit rate are read from the player at dispatch time.
                    val i = event.param("playheadPosition") as Int?
                    val i2 = event.param("duration") as Int?
                    player.dispatchEvent(
                        VideoEventFactory.progress(
                            if (i == null) null else i.toLong(),
                            if (i2 == null) null else i2.toLong(),
                            player.getBufferedPosition(),
                            player.playheadPosition,
                            player.isLive(),
                            player.playerView!!.currentBitRate()
                        )
                    )
                }
                "buffering_started" -> player.dispatchEvent(player.eventFactory.bufferingStarted())
                "buffering_completed" -> player.dispatchEvent(player.eventFactory.bufferingCompleted())
                "change_duration" -> {
                    val i = event.param("duration") as Int?
                    player.dispatchEvent(VideoEventFactory.durationChanged(if (i == null) null else i.toLong()))
                }
                "update_buffer_progress" -> {
                    val i = event.param("percentComplete") as Int?
                    player.dispatchEvent(player.eventFactory.bufferProgress(i))
                }
                "adEnded" -> player.dispatchEvent(player.eventFactory.adEnded())
                "adAnalyticsUpdate" -> player.dispatchEvent(player.eventFactory.adAnalyticsUpdate())
                "adStarted" -> player.dispatchEvent(
                    player.eventFactory.adStarted(event.data())
                )
                "onCuePointsChanged" -> player.dispatchEvent(player.eventFactory.cuePointsChanged(event.data()))
                "adBreakStarted" -> player.dispatchEvent(
                    player.eventFactory.adBreakStarted(event.data())
                )
                "adTrackingEvent" -> player.dispatchEvent(player.eventFactory.adTrackingEvent())
                "adTapped" -> player.dispatchEvent(player.eventFactory.adTapped())
                "adSkipped" -> player.dispatchEvent(player.eventFactory.adSkipped())
                "adBreakEnded" -> player.dispatchEvent(player.eventFactory.adBreakEnded())
                "onTrackSelected" -> player.dispatchEvent(player.eventFactory.trackSelected(event.data()))
                "didSetVideo" -> player.onVideoSet()
                "event_enter_fullscreen" -> {
                    player.dispatchEvent(player.eventFactory.enterFullscreen())
                    player.dispatchEvent(player.eventFactory.fullscreenChanged())
                }
                "event_exit_fullscreen" -> player.dispatchEvent(player.eventFactory.exitFullscreen())
                "event_rewind_button_clicked" -> player.dispatchEvent(
                    player.eventFactory.rewindClicked()
                )
            }
        }

        /**
         * Posting to the main looper makes the playback changes run on the main thread, whichever
         * thread reports the change.
         */
        private fun onNetworkChanged(player: FCVideoPlayer, i: Int) {
            player.printLogs(Log.INFO, "networklistener $i")
            Handler(Looper.getMainLooper()).post {
                updatePlaybackForNetwork(i, player)
            }
        }

        private fun updatePlaybackForNetwork(i: Int, player: FCVideoPlayer) {
            // A value of 0 pauses playback and reports a no-internet error; any other value resumes
            // playback that the network loss paused.
            if (i == 0) {
                // Example: when the network drops during playback, wasPlaying is true.
                // setPlay(false) clears pausedByNetwork, so the flag is restored afterwards. A
                // second drop before reconnecting keeps it true through the pausedByNetwork term.
                val wasPlaying = player.isSessionPlayable() || player.pausedByNetwork
                player.setPlay(false)
                player.pausedByNetwork = wasPlaying
                player.dispatchEvent(
                    VideoEventFactory.error(
                        "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED",
                        "Network is not available", "NO_INTERNET", HashMap()
                    )
                )
            } else {
                // Resumes only if the host is resumed or attached, or the session may play in the
                // background; otherwise the flag stays set for a later network change.
                if (player.pausedByNetwork && (player.hostState == HostState.RESUMED
                            || player.hostState == HostState.ATTACHED
                            || player.session?.canPlayInBackground() == true)
                ) {
                    player.setPlay(true)
                }
            }
        }

        private fun hasCurrentSession(): Boolean {
            return VideoSessionManager.currentSession() != null
        }


        private const val TAG = "FCVideoPlayer"
    }
}
