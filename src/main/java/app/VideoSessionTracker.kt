/*
 * Tracks one video playback session and posts its analytics events to AnalyticsEventBus.
 * startSession stores the base map fcMap and attaches a PlaybackStatsListener to the player, the
 * report and mark methods merge fcMap or part of it into each event, and release posts the end
 * event and detaches the listener. Every post needs playerView to be non-null, so once release
 * clears it, later calls send nothing.
 */
package app

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import java.util.UUID

internal class VideoSessionTracker(private var player: ExoPlayer?, private var playerView: VideoPlayerView?) {
  private var fcMap: MutableMap<String, Any?>? = null
  private var playbackStatsListener: PlaybackStatsListener? = null
  private var monitored: Boolean = false
  /*
  **Used to counter multiple session end
   */
  private var sessionActive = true
  /**
   * Concatenates the video source, the current millis and a random UUID; for example, source "x"
   * at millis 1700 gives "x1700" followed by the UUID. The value is fixed for the tracker's life.
   */
  private val sessionId = VideoSettings.getInstance().getVideoSource() + System.currentTimeMillis() + UUID.randomUUID()

  fun sessionId() = sessionId

  fun startSession(
      sessionStartedOrRecovered: Boolean,
      fcMap: MutableMap<String, Any?>,
      convivaMap: MutableMap<String, Any?>
  ) {
    this.fcMap = fcMap
    // Re-arms the end guard so that sendSessionEnd can post once for this session.
    sessionActive = true

    // The listener is only attached when a player exists; release removes this same instance.
    player?.let {
      playbackStatsListener = createStatsListener()
      it.addAnalyticsListener(playbackStatsListener!!)
    }

    if (sessionStartedOrRecovered) {
      fcMap["eventFlow"] = "startAnalyticsSession"
      sendSessionStarted(fcMap)
    }

    if (VideoSettings.getInstance().isConvivaEnabled()) {
      sendConvivaStarted(convivaMap)
    }

  }


  fun markUnmonitored(fcMap: MutableMap<String, Any?>) {
    this.fcMap = fcMap
    monitored = true
    playerView?.let {
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("videoSessionUnmonitored", fcMap))
    }
  }

  fun markMonitored(fcMap: MutableMap<String, Any?>) {
    this.fcMap = fcMap
    playerView?.let {
      // Posts only after a markUnmonitored; a second call in a row finds the flag cleared and
      // sends nothing.
      if (monitored) {
        monitored = false
        AnalyticsEventBus.getInstance()
            .post(VideoAnalyticsEvent("videoSessionMonitored", fcMap))
      }
    }
  }

  private fun sendSessionStarted(fcMap: MutableMap<String, Any?>) {
    this.fcMap = fcMap
    playerView?.let {
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("videoSessionStarted", fcMap))
    }
  }

  private fun sendConvivaStarted(convivaMap: MutableMap<String, Any?>) {
    playerView?.let {
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("convivaVideoSessionStarted", convivaMap))
    }
  }

  fun reportSessionError(errorMap: MutableMap<String, Any?>) {
    // Entries from the stored map overwrite same-named keys in errorMap; with no stored map, the
    // error is sent as given.
    fcMap?.let {
      errorMap.putAll(it)
    }

    playerView?.let {
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("videoSessionError", errorMap))
    }
  }

  fun reportAdsLoadError(errorMap: MutableMap<String, Any?>) {
    fcMap?.let {
      errorMap.putAll(it)
    }

    playerView?.let {
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("adsLoadError", errorMap))
    }
  }

  fun reportHttpLoadError(errorMap: MutableMap<String, Any?>) {
    playerView?.let {
      // Adds only eight session keys, not the whole stored map; keys absent from it are added with
      // null values.
      errorMap.putAll(sessionDetails())
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("httpLoadError", errorMap))
    }
  }

  fun reportBitrateUpdate(bitRateMap: MutableMap<String, Any?>) {
    playerView?.let {
      bitRateMap.putAll(sessionDetails())
      AnalyticsEventBus.getInstance()
          .post(VideoAnalyticsEvent("videoBitrateUpdate",
              bitRateMap))
    }
  }

  /**
   * Merges the stored map into the caller's map, so stored values win on key clashes, then posts
   * under the given event name.
   */
  fun reportEvent(event: String, fcMap: MutableMap<String, Any?>) {
    playerView?.let {
      if (this.fcMap != null) {
        fcMap.putAll(this.fcMap!!)
      }
      AnalyticsEventBus.getInstance().post(VideoAnalyticsEvent(event, fcMap))
    }
  }

  private fun sessionDetails(): MutableMap<String, Any?> {
    val streamDetails = HashMap<String, Any?>()
    // Any exception while copying is printed, and the map built so far, possibly empty, is
    // returned.
    try {
      fcMap?.let {
        streamDetails["streamUrl"] = it["streamUrl"]
        streamDetails["matchId"] = it["matchId"]
        streamDetails["appVersion"] = it["appVersion"]
        streamDetails["fcVideoSessionId"] = it["fcVideoSessionId"]
        streamDetails["streamCompleteUrl"] = it["streamCompleteUrl"]
        streamDetails["userId"] = it["userId"]
        streamDetails["networkLibrary"] = it["networkLibrary"]
        streamDetails["tourId"] = it["tourId"]
      }
    }catch (e:Exception){
      e.printStackTrace()
    }
    return streamDetails
  }

  private fun sendSessionEnd(fcMap: MutableMap<String, Any?>) {
    this.fcMap = fcMap
    playerView?.let {
      // Only the first end in each session posts. startSession resets the flag, and it starts
      // true, so a release without a start still posts once.
      if (sessionActive) {
        sessionActive = false
        AnalyticsEventBus.getInstance().post(VideoAnalyticsEvent(
            "videoSessionEnd", fcMap))
      }
    }
  }

  fun release(fcMap: MutableMap<String, Any?>) {
    this.fcMap = fcMap
    // Must run before playerView is cleared below, because posting needs a non-null view.
    sendSessionEnd(fcMap)
    player?.let {
      playbackStatsListener?.let { playbackStatsListener ->
        it.removeAnalyticsListener(playbackStatsListener)
        this.playbackStatsListener = null
      }
    }

    playerView = null
    player = null
  }

  companion object {
    private fun createStatsListener(): PlaybackStatsListener {
      // With keepHistory false, no per-event history is kept; the callback gets each finished
      // playback's stats.
      return PlaybackStatsListener(/* keepHistory= */false) { eventTime: AnalyticsListener.EventTime, playbackStats: PlaybackStats ->
        onPlaybackStats(
            eventTime,
            playbackStats
        )
      }
    }

    private fun onPlaybackStats(eventTime: AnalyticsListener.EventTime,
      playbackStats: PlaybackStats) {
      // Stats of finished playbacks are not reported.
      val noOp = {}
    }
  }
}
