/*
 * Coordinates one video's playback session across a local PlayerView and a remote cast session,
 * keeping its own state, playhead position and duration. Public calls such as load, startSession,
 * play, pause, seekTo and stopSession change that state and drive the PlayerView. Events come back
 * from the PlayerView through eventListener and from the remote session through castCallback, and
 * they update progress and state. Events go out to the optional FCVideoPlayer through
 * dispatchToVideoPlayer, and PlaybackTracker is told when the source starts, stops, suspends or
 * finishes. Only load registers eventListener, so it should run before playback.
 */
package o

import android.os.Handler
import android.util.Log
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.DAISDKType
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.alneren.video.remote.SeekRemoteLiveState
import com.alneren.video.session.VideoSessionState
import core.SessionCallback as SessionListener
import core.VideoEventFactory
import core.VideoLogger

class VideoSession(
  private var videoSource: VideoSource,
  private val playerView: PlayerView,
  private val castManager: RemoteMediaManager,
  private var videoPlayer: FCVideoPlayer?,
  private val logger: VideoLogger) {

  private val handler = Handler()
  /**
   * Added to the live edge in seekToLive. A live source at edge 60000 targets 65000; any other
   * source targets the edge itself.
   */
  private val liveOffset: Int = if (videoSource.isLive()) {
    5000
  } else {
    0
  }
  /**
   * Subtracted from playheadPosition on every resume, so a playhead at 30000 restarts at 29000.
   */
  private var resumeOffset = 1000
  /**
   * Falls back to 100 when the source reports no duration; resetSession applies the same default.
   */
  private var duration = videoSource.getDuration()?.toLong() ?: 100L
  /**
   * 100 is also the value restored by resetSession, by an "end" event and by a progress event that
   * carries no playhead.
   */
  private var playheadPosition = 100L
  /**
   * Set once, after a remote live seek completes, to the gap between the local live edge and the
   * remote playhead. It is added to remote positions when DVR is enabled.
   */
  private var castDelta = 0L
  private var state: VideoSessionState = VideoSessionState.CREATED
  private var hostType: VideoHostType = VideoHostType.MOBILE
  private var remoteSession: RemoteSession? = null
  private var stateListener: VideoSessionStateListener? = null
  private var castRegistered = false
  /**
   * seekToLive sets START while a remote session exists; processProgress consumes COMPLETED and
   * returns the state to IDLE.
   */
  private var liveState = SeekRemoteLiveState.IDLE
  private val eventMapper = VideoEventFactory()

  /**
   * Caps how many times onError re-prepares the source. retryCount goes back to 0 on every "play"
   * event.
   */
  private val maxRetries = 3
  private var retryCount = 0

  /**
   * Both listeners are registered before the source is handed to the view, so any event the view
   * raises in response is received.
   */
  fun load() {
    logEvent(Log.INFO, "Load Session")
    setState(VideoSessionState.LOADING)
    registerEventListener()
    registerCast()
    playerView.setVideoSource(videoSource)
  }

  /**
   * Does nothing while a remote session exists, and the listener is then never called.
   */
  fun startSession(listener: SessionListener) {
    logEvent(Log.INFO, "start Session")
    if (remoteSession == null) {
      startAndResume(listener)
    }
  }

  /**
   * The view is always stopped and the tracker always told. The reset and the listener call happen
   * only without a remote session.
   */
  fun stopSession(listener: SessionListener) {
    logEvent(Log.INFO, "stopSession")
    playerView.stop()
    PlaybackTracker.stopSource(videoSource)
    if (remoteSession == null) {
      resetSession()
      listener.onComplete()
    }
  }

  fun suspendSessionWith(listener: SessionListener) {
    logEvent(Log.INFO, "suspendSession " + videoSource.getVideoId())
    playerView.pause()
    if (remoteSession == null) {
      suspendSession()
      listener.onComplete()
    }
  }

  /**
   * Branches are tried in order: PLAYING is a no-op, FINISHED restarts, SUSPENDED resumes, a
   * connected cast goes to checkRemote, and ERROR re-prepares. Any other state plays through
   * playIfActive. For example, LOADED reaches playIfActive unchanged and nothing starts. The
   * listener is used only by the first two branches.
   */
  fun play(listener: SessionListener) {
    logEvent(Log.INFO, "play " + videoSource.getVideoId())
    if (state == VideoSessionState.PLAYING) return
    if (state == VideoSessionState.FINISHED) {
      startSession(listener)
    } else if (state == VideoSessionState.SUSPENDED) {
      resume(listener)
    } else if (isCastConnected() && state != VideoSessionState.PLAYING) {
      checkRemote()
    } else if(state == VideoSessionState.ERROR){
      // Assigned directly, so this step is neither logged nor reported to stateListener; the same
      // holds for the PAUSED case below.
      state = VideoSessionState.RESUMED
      playerView.prepare(videoSource)
    }else if (state != VideoSessionState.PLAYING) {
      if (state == VideoSessionState.PAUSED) {
        state = VideoSessionState.RESUMED
      }
      playIfActive()
    }
  }

  /**
   * Ignored when SUSPENDED or FINISHED, or while a remote session exists.
   */
  fun pause() {
    logEvent(Log.INFO, "pause")
    if (state != VideoSessionState.SUSPENDED && state != VideoSessionState.FINISHED && remoteSession == null) {
      pauseInternal()
    }
  }

  fun refreshPlayer() {
    playerView.refresh()
  }

  fun seekTo(position: Int) {
    logEvent(Log.INFO, "seekTo")
    val seekPosition = position.toLong()
    // Recorded at once, so getPlayheadPosition reflects the seek before the next progress event.
    playheadPosition = seekPosition
    playerView.seekTo(position)
    if (remoteSession == null) dispatchToVideoPlayer(eventMapper.createSeekEvent())
  }

  /**
   * Does not move the view itself. It records live edge plus liveOffset as the playhead, and with
   * a remote session it marks the live seek as started instead of dispatching.
   */
  fun seekToLive() {
    val seekPosition = playerView.getLiveEdge() + liveOffset
    if (remoteSession != null) {
      liveState = SeekRemoteLiveState.START
    } else {
      dispatchToVideoPlayer(eventMapper.createSeekEvent())
    }
    playheadPosition = seekPosition
    logEvent(Log.INFO, "seekToLive ", " seekPosition $seekPosition")
  }

  fun getDuration(): Long {
    return duration
  }

  fun getPlayheadPosition(): Long {
    return playheadPosition
  }

  fun getVideoSource(): VideoSource {
    return videoSource
  }

  fun getHostType(): VideoHostType {
    return hostType
  }

  /**
   * Returns to MOBILE with default duration and playhead, and drops the remote session and cast
   * listener. It ends FINISHED, so the next play goes through startSession.
   */
  fun resetSession() {
    logEvent(Log.INFO, "resetSession ", " VideoSession")
    setHostType(VideoHostType.MOBILE)
    duration = videoSource.getDuration()?.toLong() ?: 100L
    playheadPosition = 100L
    playerView.stop()
    clearRemoteSession()
    unregisterCast()
    setState(VideoSessionState.FINISHED)
    PlaybackTracker.finishSource(videoSource)
  }

  fun attachVideoPlayer(player: FCVideoPlayer) {
    PlaybackTracker.attachPlayer(videoSource, player)
  }

  fun setVideoPlayer(player: FCVideoPlayer?) {
    videoPlayer = player
  }

  fun getState(): VideoSessionState {
    return state
  }

  fun isCastConnected(): Boolean {
    // Connected only when the cast manager's state value equals 3.
    return (castManager.getState().getValue() == 3)
  }

  fun getPlayerView(): PlayerView {
    return playerView
  }

  fun setStateListener(listener: VideoSessionStateListener?) {
    this.stateListener = listener
  }

  private fun dispatchToVideoPlayer(uri: VideoEvent) {
    videoPlayer?.dispatchEvent(uri)
  }

  /**
   * With a cast connected, the local view is paused. If the remote session already holds this
   * source, it only seeks to live. Otherwise startPlaying runs the wrapped listener, which sets
   * RESUMED and then onDidPlay. Without a cast, the view seeks to the adjusted playhead and plays
   * locally. Both non-returning paths end in seekToLive, which replaces playheadPosition: a
   * playhead of 30000 becomes 29000 for the seek, then live edge plus offset.
   */
  private fun resume(listener: SessionListener) {
    logEvent(Log.INFO, "resume session")
    registerCast()
    playheadPosition -= resumeOffset
    if (isCastConnected()) {
      pauseInternal()
      if (remoteSession != null) {
        if (remoteSession?.getVideoSource() == videoSource) {
          seekToLive()
          return
        }
      }
      val sessionListener = object : SessionListener {
        override fun onComplete() {
          setState(VideoSessionState.RESUMED)
          onDidPlay()
          listener.onComplete()
        }
      }
      startPlaying(sessionListener)
    } else {
      setState(VideoSessionState.RESUMED)
      playerView.seekTo(playheadPosition.toInt())
      playIfActive()
      listener.onComplete()
    }
    seekToLive()
  }

  private fun registerEventListener() {
    playerView.addEventListener(eventListener)
  }

  /**
   * Sets PLAYING and completes the listener synchronously.
   */
  private fun startPlaying(listener: SessionListener) {
    var seekPos = playheadPosition
    setState(VideoSessionState.PLAYING)
    listener.onComplete()
  }

  private fun startAndResume(listener: SessionListener) {
    playerView.setVideoSession(this)
    setState(VideoSessionState.STARTED)
    resume(listener)
  }

  /**
   * The tracker is told to detach the source before it is told to suspend it, and the cast
   * listener is dropped last.
   */
  private fun suspendSession() {
    setState(VideoSessionState.SUSPENDED)
    PlaybackTracker.detachSource(videoSource)
    PlaybackTracker.suspendSource(videoSource)
    unregisterCast()
  }

  private fun updateProgress(uri: VideoEvent){
    // A missing playhead resets to 100, while a missing duration keeps the previous value.
    playheadPosition = (uri.getValue("playheadPosition") as Int?)?.toLong() ?: 100L
    duration = (uri.getValue("duration") as Int?)?.toLong() ?: duration
  }

  private fun setPlayingState(){
    setState(VideoSessionState.PLAYING)
  }

  private fun clearRemoteSession() {
    logEvent(Log.INFO, "clearRemoteSession  ", "")
    setHostType(VideoHostType.MOBILE)
    remoteSession?.removeListener(castCallback)
    remoteSession = null
  }

  /**
   * Only RESUMED or PLAYING start playback and the tracker service; other states are left as they
   * are.
   */
  private fun playIfActive() {
    if (state == VideoSessionState.RESUMED || state == VideoSessionState.PLAYING) {
      notifyServiceStart()
      playerView.resumePlayback()
      setState(VideoSessionState.PLAYING)
    }
  }

  private fun notifyServiceStart() {
    if (state == VideoSessionState.RESUMED || state == VideoSessionState.PLAYING) {
      PlaybackTracker.startService(videoSource)
    }
  }

  private fun pauseInternal() {
    playerView.pause()
    setPaused()
  }

  private fun checkRemote() {
  }

  private fun registerCast() {
    if (!castRegistered) {
      logEvent(Log.INFO, "registerCastListener ")
      castRegistered = true
      castManager.register(castListener)
    }
  }

  private fun unregisterCast() {
    logEvent(Log.INFO, "unregisterCastListener ")
    castRegistered = false
    castManager.unregister(castListener)
  }

  /**
   * Every call is logged, but stateListener hears only real changes and reads the new state
   * through getState.
   */
  private fun setState(newState: VideoSessionState) {
    logEvent(Log.INFO, "SessionState ", newState.toString())
    val old = state
    state = newState
    if (old != newState) {
      stateListener?.onStateChanged(this)
    }
  }

  private fun setHostType(type: VideoHostType) {
    hostType = type
    logEvent(android.util.Log.INFO, "setVideoHostType")
  }

  // Playback continues on the remote device, so the local player is paused.
  private fun onDidPlay() {
    setState(VideoSessionState.PLAYING)
    pauseInternal()
    dispatchToVideoPlayer(
      eventMapper.createPlayEvent(
        hostType, playerView.getVideoType(),
        playerView.isDvrEnabled(), playerView.getSessionId()
      )
    )
  }


  private fun setPaused() {
    // Never overwrites SUSPENDED, FINISHED or ERROR, so a late pause cannot revive a closed or
    // failed session.
    if (state != VideoSessionState.SUSPENDED && state != VideoSessionState.FINISHED && state != VideoSessionState.ERROR) {
      setState(VideoSessionState.PAUSED)
    }
  }

  /**
   * The optional suffix is appended after the state with no separator.
   */
  private fun logEvent(i: Int, s: String, s1: String = "") {
    val msg = StringBuilder(s)
    msg.append(" videoId ").append(videoSource.getVideoId())
    msg.append(" videoHostType: ").append(hostType)
    msg.append(" playerType: ").append(playerView.getPlayerType())
    msg.append("  videoSessionState ").append(state)
    msg.append(s1)
    logger.log(i, "VideoSession", msg.toString())
  }

  /**
   * Dispatches view events by name; unrecognised names are ignored.
   */
  private val eventListener = VideoEventListener { uri: VideoEvent ->
    when (uri.getName()) {
      "didSetVideo" -> notifyServiceStart()
      "play" -> {
        retryCount = 0
        updateProgress(uri)
        setPlayingState()
      }
      "pause" -> setPaused()
      "progress" -> updateProgress(uri)
      "end" -> playheadPosition = 100L
      "adsLoadError" -> {
        // After an ad load failure, server-side ad insertion is switched off for this source.
        videoSource.getSsai().setEnabled(false)
        videoSource.getSsai().setDaiSdkType(DAISDKType.NO_SDK)
      }
      "video_loaded" -> {
        // Replaces the session's source, which also changes what equals compares.
        videoSource = uri.getValue("videoSource") as VideoSource
        setState(VideoSessionState.LOADED)
      }

      "onError" -> {
        // PLAYER_ERROR and AUTO_RETRY are retried by re-preparing the source, up to maxRetries.
        // With a limit of 3, the fourth such error falls through to the error path.
        val retryType = uri.getData()["retryType"]
        if((retryType == "PLAYER_ERROR" || retryType == "AUTO_RETRY")
          && retryCount < maxRetries){
          retryCount++
          playerView.prepare(videoSource)
          return@VideoEventListener
        }else if(retryType === "PLAYER_ERROR" || retryType === "AUTO_RETRY"){
          uri.getData()["retryType"] = "SOURCE_ERROR"
        }
        // pause runs before ERROR is set, so setPaused can still apply. The listener then sees
        // PAUSED, ERROR and finally FINISHED from resetSession.
        pause()
        dispatchToVideoPlayer(VideoEventFactory.createErrorEvent(uri.getData()))
        setState(VideoSessionState.ERROR)
        PlaybackTracker.stopSource(videoSource)
        resetSession()
      }

    }
  }

  private val castListener = DefaultCastStateListener()

  /**
   * Remote events are posted to handler, so processProgress runs on the thread whose Looper the
   * session was built on.
   */
  private val castCallback =
    RemoteMediaEventListener {
      val runnable = Runnable { processProgress(it) }
      handler.post(runnable)
    }

  /**
   * A null event is ignored. Every event updates the playhead, and duration is taken from the
   * view.
   */
  private fun processProgress(uri: RemoteMediaEvent?) {
    uri?.let {
      val playHeadPosition = it.getLong("playheadPosition")
      this.playheadPosition = playHeadPosition
      duration = playerView.getDuration()
      var absolutePlayHeadPosition = playHeadPosition
      // Example: live edge 90000 and remote playhead 85000 give a delta of 5000. With DVR, a later
      // remote position of 86000 is then reported as 91000.
      if (liveState == SeekRemoteLiveState.COMPLETED && playerView.getLiveEdge() > playHeadPosition) {
        castDelta = playerView.getLiveEdge() - playHeadPosition
        liveState = SeekRemoteLiveState.IDLE
        logEvent(
          Log.INFO, "setDelta",
          "LiveEdge ${playerView.getLiveEdge()} playHeadPosition ${playHeadPosition} delta ${castDelta}"
        )
      }
      if (playerView.isDvrEnabled()) {
        absolutePlayHeadPosition = playHeadPosition + castDelta
      }

      if (it.getType() === "PROGRESS") {
        logEvent(
          Log.VERBOSE, "mediaEventListener",
          "progress playHeadPosition $playHeadPosition absolutePlayHeadPosition $absolutePlayHeadPosition delta $castDelta"
        )
      } else {
        logEvent(
          Log.INFO, "mediaEventListener",
          "${it.getType()} playHeadPosition $playHeadPosition absolutePlayHeadPosition $absolutePlayHeadPosition delta $castDelta"
        )
      }
      // Only these four types act; any other type is only logged.
      when (it.getType()) {
        "DID_PLAY" -> onDidPlay()
        "PAUSED" -> {
          setPaused()
          dispatchToVideoPlayer(eventMapper.paused(hostType))
        }
        "PROGRESS" -> {
          val duration = duration
          val liveEdge = playerView.getLiveEdge()
          val bufferPosition = playerView.getBufferPosition()
          val isLive = playerView.isLive()
          val playerType = playerView.getPlayerType()
          // Progress is reported with the delta-adjusted position, not the raw remote one.
          dispatchToVideoPlayer(
            VideoEventFactory.createProgressEvent(
              absolutePlayHeadPosition,
              duration,
              liveEdge,
              bufferPosition,
              isLive,
              playerType
            )
          )
        }
        "FINISHED" -> {
          // A remote finish is ignored while suspended, so a suspended session is neither ended
          // nor reset.
          if (state != VideoSessionState.SUSPENDED) {
            dispatchToVideoPlayer(eventMapper.ended(hostType))
            resetSession()
          }
        }
      }

    }
  }

  /**
   * Two sessions are equal exactly when their video sources are equal.
   */
  override fun equals(other: Any?): Boolean {
    return other?.let { that ->
      if (that is VideoSession) {
        return videoSource == that.videoSource
      }
      return@let false
    } ?: false
  }
}
