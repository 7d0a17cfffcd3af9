/*
 * Encodes server-side ad insertion stream settings into a Uri with the "ssai" scheme, and parses
 * such a Uri back into an IMA SDK StreamRequest. It also builds named VideoEvent objects for
 * player and ad milestones, and forwards player events to Conviva video and ad analytics and to a
 * session reporter. FileProvider is a fluent builder: callers set fields through the with*
 * methods, then build() checks the combination and serializes it. Its companion functions read the
 * same query parameter names back, so both sides must keep those names in step. SimplePathStrategy
 * sets up analytics in its constructor, listens to player events, and tracks ad-break, playing and
 * bitrate state that decides which Conviva calls each event triggers, until "end" releases
 * everything.
 */
package o

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.alneren.video.base.PlayerView
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.util.Assertions
import com.google.common.collect.ImmutableMap
import java.util.HashMap

/**
 * Holds the stream settings as nullable fields. Each with* setter returns this so calls chain, and
 * build() is where the combination is validated, so an invalid mix is only caught when building.
 */
class FileProvider {
  private var assetKey: String? = null
  private var contentSourceId: String? = null
  private var videoId: String? = null
  private var manifestSuffix: String? = null
  private var contentUrl: String? = null
  private var apiKey: String? = null
  private var authToken: String? = null
  private var streamActivityMonitorId: String? = null
  private var primaryId: String? = null
  /**
   * Starts as an empty map, so build() adds no "adTagParameters" parameter unless this is replaced
   * with a non-empty map.
   */
  private var adTagParameters: ImmutableMap<String, String> = ImmutableMap.of()
  /**
   * Timeout in milliseconds. build() writes it only when it differs from 10000, and
   * getLoadVideoTimeoutMs returns 10000 when it is absent, so the default round-trips without
   * appearing in the Uri.
   */
  private var loadVideoTimeoutMs: Int = 10000 // 10 seconds
  /**
   * Stays C.TYPE_OTHER until withFormat is called. build() rejects that value, so a format must be
   * set before building.
   */
  @JvmField
  var format: Int = C.TYPE_OTHER

  /**
   * Sets the asset key used to request a live stream.
   *
   *
   * Use either the assetKey or the combination of the contentSourceId and videoId.
   */
  fun withAssetKey(assetKey: String): FileProvider {
    // Setting an asset key selects the live form, so contentSourceId and videoId must stay empty
    // or build() fails its first state check.
    this.assetKey = assetKey
    return this
  }

  fun withFormat(format: Int): FileProvider {
    // Only DASH and HLS pass. Any other constant throws IllegalArgumentException before the field
    // changes, so a failed call leaves the previous format in place.
    Assertions.checkArgument(format == C.TYPE_DASH || format == C.TYPE_HLS)
    this.format = format
    return this
  }

  fun withManifestSuffix(manifestSuffix: String): FileProvider {
    this.manifestSuffix = manifestSuffix
    return this
  }

  fun withContentUrl(contentUrl: String): FileProvider {
    this.contentUrl = contentUrl
    return this
  }

  /**
   * Validates the fields, then writes them as query parameters of an ssai Uri that
   * createStreamRequest can turn back into a StreamRequest. It throws IllegalStateException when
   * either check fails.
   */
  fun build(): Uri {

    // Exactly one identification mode is accepted. Either there is no asset key and both
    // contentSourceId and videoId are set (VOD), or there is an asset key and neither of the other
    // two is set (live). For example, assetKey "abc" with videoId "v1" fails, and so does
    // contentSourceId alone.
    Assertions.checkState(
      TextUtils.isEmpty(assetKey) && !TextUtils.isEmpty(contentSourceId) && !TextUtils.isEmpty(
        videoId
      ) ||
              (!TextUtils.isEmpty(assetKey) && TextUtils.isEmpty(contentSourceId) && TextUtils.isEmpty(
                videoId
              ))
    )
    Assertions.checkState(
      format != C.TYPE_OTHER
    )

    // Takes primaryId if it is set, otherwise assetKey, otherwise videoId. In the VOD case the
    // check above has already required videoId, so checkNotNull passes there.
    val primaryValue = primaryId ?: assetKey ?: Assertions.checkNotNull(videoId)

    val uriBuilder = Uri.Builder()
    // The scheme and the empty authority are exactly what createStreamRequest checks on the way
    // back in, so changing either here means changing that check too.
    uriBuilder.scheme("ssai")
    uriBuilder.authority("")
    // getPrimaryId reads this parameter back under the same key, so the key must match on both
    // sides.
    uriBuilder.appendQueryParameter("", primaryValue)

    if (loadVideoTimeoutMs != 10000) {
      uriBuilder.appendQueryParameter(
        "loadVideoTimeoutMs",
        loadVideoTimeoutMs.toString()
      )
    }

    // Optional fields are appended only when non-null. createStreamRequest treats an absent
    // parameter as unset, so null here and missing there mean the same thing.
    assetKey?.let { uriBuilder.appendQueryParameter("assetKey", it) }
    apiKey?.let { uriBuilder.appendQueryParameter("apiKey", it) }
    contentSourceId?.let { uriBuilder.appendQueryParameter("contentSourceId", it) }
    videoId?.let { uriBuilder.appendQueryParameter("videoId", it) }
    manifestSuffix?.let { uriBuilder.appendQueryParameter("manifestSuffix", it) }
    contentUrl?.let { uriBuilder.appendQueryParameter("contentUrl", it) }
    authToken?.let { uriBuilder.appendQueryParameter("authToken", it) }
    streamActivityMonitorId?.let {
      uriBuilder.appendQueryParameter("streamActivityMonitorId", it)
    }

    // The nested map is encoded as the query string of a second Uri, then stored as one parameter
    // value. For example, {a=1, b=2} becomes a string like "?a=1&b=2". createStreamRequest parses
    // it with Uri.parse and reads its query names.
    if (!adTagParameters.isEmpty()) {
      val adTagUriBuilder = Uri.Builder()
      for ((key, value) in adTagParameters.entries) {
        adTagUriBuilder.appendQueryParameter(key, value)
      }
      uriBuilder.appendQueryParameter("adTagParameters", adTagUriBuilder.build().toString())
    }

    // The format is written as its integer constant. createStreamRequest maps 0 (ExoPlayer's
    // C.TYPE_DASH) and 2 (C.TYPE_HLS) back to IMA stream formats.
    uriBuilder.appendQueryParameter("format", format.toString())

    return uriBuilder.build()
  }

  companion object {

    @JvmStatic
    internal fun isLiveStream(uri: Uri): Boolean {
      // A non-empty assetKey parameter marks a live stream. The VOD form produced by build() never
      // carries one.
      return !TextUtils.isEmpty(uri.getQueryParameter("assetKey"))
    }

    @JvmStatic
    internal fun getPrimaryId(uri: Uri): String {
      // Throws NullPointerException when the Uri lacks the primary-id parameter, as any Uri not
      // produced by build() may.
      return Assertions.checkNotNull(uri.getQueryParameter(""))
    }

    @JvmStatic
    internal fun getLoadVideoTimeoutMs(uri: Uri): Int {
      val timeout = uri.getQueryParameter("loadVideoTimeoutMs")
      // An absent or empty value falls back to 10000 ms. A non-numeric value makes parseInt throw
      // NumberFormatException.
      return if (TextUtils.isEmpty(timeout)) 10000 else Integer.parseInt(timeout)
    }

    @JvmStatic
    internal fun createStreamRequest(uri: Uri): StreamRequest {
      // Rejects Uris not made by build() before any parameter is read.
      if ("ssai" != uri.scheme || "" != uri.authority) {
        throw IllegalArgumentException("Invalid URI scheme or authority.")
      }
      val assetKey = uri.getQueryParameter("assetKey")
      val apiKey = uri.getQueryParameter("apiKey")
      val contentSourceId = uri.getQueryParameter("contentSourceId")
      val videoId = uri.getQueryParameter("videoId")
      // A non-empty assetKey gives a live request; otherwise it is VOD, which needs both
      // contentSourceId and videoId, and a missing one throws NullPointerException. apiKey may be
      // null in either case.
      val request: StreamRequest = if (!TextUtils.isEmpty(assetKey)) {
        ImaSdkFactory.getInstance().createLiveStreamRequest(assetKey, apiKey)
      } else {
        ImaSdkFactory.getInstance().createVodStreamRequest(
          Assertions.checkNotNull(contentSourceId),
          Assertions.checkNotNull(videoId),
          apiKey
        )
      }
      // A missing format parameter makes parseInt throw NumberFormatException. Any number other
      // than 0 or 2 throws IllegalArgumentException in the else branch.
      val format = Integer.parseInt(uri.getQueryParameter("format"))
      when (format) {
        0 -> request.setFormat(StreamRequest.StreamFormat.DASH)
        2 -> request.setFormat(StreamRequest.StreamFormat.HLS)
        else -> throw IllegalArgumentException("Unsupported stream format:$format")
      }
      val adTagParameters = uri.getQueryParameter("adTagParameters")
      if (!TextUtils.isEmpty(adTagParameters)) {
        // Entries with empty values are dropped rather than passed on as empty strings. For
        // example, "?a=1&b=" yields only {a=1}.
        val parameters: MutableMap<String, String> = HashMap()
        val adTagUri = Uri.parse(adTagParameters!!)
        for (name in adTagUri.queryParameterNames) {
          val value = adTagUri.getQueryParameter(name)
          if (!TextUtils.isEmpty(value)) {
            parameters[name] = value!!
          }
        }
        request.setAdTagParameters(parameters)
      }
      // Unlike assetKey, these four fields are forwarded whenever present, even if empty, because
      // only null is checked.
      val manifestSuffix = uri.getQueryParameter("manifestSuffix")
      if (manifestSuffix != null) {
        request.setManifestSuffix(manifestSuffix)
      }
      val contentUrl = uri.getQueryParameter("contentUrl")
      if (contentUrl != null) {
        request.setContentUrl(contentUrl)
      }
      val authToken = uri.getQueryParameter("authToken")
      if (authToken != null) {
        request.setAuthToken(authToken)
      }
      val streamActivityMonitorId = uri.getQueryParameter("streamActivityMonitorId")
      if (streamActivityMonitorId != null) {
        request.setStreamActivityMonitorId(streamActivityMonitorId)
      }
      return request
    }
  }

  /**
   * Creates VideoEvent objects. Each instance method logs under the tag "VideoEventsBuilder" at
   * INFO or VERBOSE before returning a new event, while the companion builders do not log. The
   * event names are the strings SimplePathStrategy.handleEvent switches on, such as "adStarted",
   * "play" and "end", so renaming one changes which branch runs there.
   */
  class PathStrategy {

    /**
     * Read from VideoSdk.getInstance() once, when the instance is created.
     */
    private val logger = VideoSdk.getInstance().logger

    fun buildTrackSelectedEvent(properties: Map<String, Any?>): VideoEvent {
      logEvent(Log.INFO, "buildTrackSelectedEvent")
      // The caller's map becomes the event's properties through addProperties. The log line
      // records only the method name, not the map.
      return VideoEvent("onTrackSelected").addProperties(properties)
    }

    fun buildEndEvent(playerType: VideoHostType): VideoEvent {
      logEvent(Log.INFO, "completed")
      return VideoEvent("end").addProperty(
        "playerType",
        playerType.toString()
      )
    }

    fun buildPlayEvent(
      playerType: VideoHostType,
      playFlag: Boolean,
      isLive: Boolean,
      volume: Float
    ): VideoEvent {
      logEvent(Log.INFO, "didPlay")
      // playFlag is stored under the first key, isLive and playerType under their own names, and
      // volume is converted to Double before being stored.
      return VideoEvent("play")
        .addProperty("", playFlag)
        .addProperty("isLive", isLive)
        .addProperty("playerType", playerType.toString())
        .addProperty("volume", volume.toDouble())
    }

    fun buildPauseEvent(playerType: VideoHostType): VideoEvent {
      logEvent(Log.INFO, "pause", "$playerType")
      return VideoEvent("pause").addProperty(
        "playerType",
        playerType.toString()
      )
    }

    fun buildReadyEvent(): VideoEvent {
      logEvent(Log.INFO, "ready")
      return VideoEvent("ready")
    }

    fun buildBeforeEnterFullScreenEvent(): VideoEvent {
      logEvent(Log.INFO, "BeforeEnterFullScreen")
      return VideoEvent("event_before_enter_fullscreen")
    }

    fun buildEnterFullScreenEvent(): VideoEvent {
      logEvent(Log.INFO, "EnterFullScreen")
      return VideoEvent("event_enter_fullscreen")
    }

    fun buildExitFullScreenEvent(): VideoEvent {
      logEvent(Log.INFO, "ExitFullScreen")
      return VideoEvent("event_exit_fullscreen")
    }

    fun buildUpdateBufferProgressEvent(progress: Int?): VideoEvent {
      logEvent(Log.VERBOSE, "sendBufferUpdate ", "$progress")

      // The progress value is divided by 100.0, so 45 becomes 0.45. A null progress stores the
      // integer 0 instead, so the property's type differs between the two cases.
      return VideoEvent("update_buffer_progress")
        .addProperty("bufferProgress", progress?.let { it / 100.0 } ?: 0)
    }

    fun buildBufferingStartedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "BufferStarted")
      return VideoEvent("buffering_started")
    }

    fun buildBufferingCompletedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "BufferCompleted")
      return VideoEvent("buffering_completed")
    }

    fun buildRewindEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "RewindEvent")
      return VideoEvent("event_rewind_button_clicked")
    }

    fun buildPlayerDetachedEvent(): VideoEvent {
      logEvent(Log.INFO, "PlayerDetached")
      return VideoEvent("playerDetached")
    }

    fun buildPlayerAttachedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "PlayerAttached")
      return VideoEvent("playerAttached")
    }

    fun buildSeekCompletedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "SeekCompleted")
      return VideoEvent("seek_completed")
    }

    fun buildAdBreakStartedEvent(properties: Map<String, Any?>): VideoEvent {
      // Every entry is folded into one log string; for example, {a=1} gives "ADBreakStart  a:1 ,
      // ". The event itself receives the map unchanged.
      logEvent(
        Log.VERBOSE,
        properties.entries.fold("ADBreakStart ") { acc, entry -> "$acc ${entry.key}:${entry.value} , " }
      )
      return VideoEvent("adBreakStarted").addProperties(properties)
    }

    fun buildAdBreakEndedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "ADBreakEnd")
      return VideoEvent("adBreakEnded")
    }

    fun buildAdStartedEvent(properties: Map<String, Any?>): VideoEvent {
      logEvent(
        Log.VERBOSE,
        properties.entries.fold("ADStart ") { acc, entry -> "$acc ${entry.key}:${entry.value} , " }
      )
      return VideoEvent("adStarted").addProperties(properties)
    }

    fun buildCuePointsEvent(properties: Map<String, Any?>): VideoEvent {
      logEvent(
        Log.VERBOSE, "buildCuePointsEvent",
      )
      return VideoEvent("onCuePointsChanged").addProperties(properties)
    }

    fun buildAdEndedEvent(): VideoEvent {
      logEvent(
        Log.VERBOSE, "ADEnd",
      )
      return VideoEvent("adEnded")
    }

    fun buildAdAnalyticsUpdateEvent(): VideoEvent {
      logEvent(
        Log.VERBOSE, "ADAnalyticUpdate",
      )
      return VideoEvent("adAnalyticsUpdate")
    }

    fun buildAdTrackingEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "AdTrackingEvent")
      return VideoEvent("adAnalyticsUpdate")
    }

    fun buildAdTappedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "AdTappedEvent")
      return VideoEvent("adTapped")
    }

    fun buildAdSkippedEvent(): VideoEvent {
      logEvent(Log.VERBOSE, "AdSkippedEvent")
      return VideoEvent("adSkipped")
    }

    /**
     * Every message goes out under the tag "VideoEventsBuilder" as prefix, a space, then the
     * detail. An omitted detail leaves a trailing space.
     */
    private fun logEvent(level: Int, logPrefix: String, logString: String = "") {
      logger.log(
        level,
        "VideoEventsBuilder",
        "$logPrefix $logString"
      )
    }

    companion object {

      @JvmStatic
      fun buildOnErrorEvent(properties: Map<String, Any?>): VideoEvent {
        return VideoEvent("onError").addProperties(properties)
      }

      @JvmStatic
      fun buildErrorEvent(
        errorCode: String,
        errorMessage: String,
        retryTypes: String,
        failedUrls: Map<String, String>
      ): VideoEvent {
        // The error event carries the retry type, code, message and failed-URL map under fixed
        // keys. It uses the same "onError" name as buildOnErrorEvent, so SimplePathStrategy
        // handles both the same way.
        return VideoEvent("onError")
          .addProperty("retryType", retryTypes)
          .addProperty("errorCode", errorCode)
          .addProperty("errorMessage", errorMessage)
          .addProperty("failedUrls", failedUrls)
      }

      @JvmStatic
      fun buildVideoInfoKnownEvent(properties: Map<String, Any?>): VideoEvent {
        return VideoEvent("videoInfoKnown").addProperties(properties)
      }

      @JvmStatic
      fun buildProgressEvent(
        currentPositionMs: Long?,
        contentDurationMs: Long?,
        currentLiveEdge: Long,
        currentBufferedPosition: Long,
        isInLiveEdge: Boolean,
        playerType: PlayerType
      ): VideoEvent {
        // Millisecond inputs are converted to seconds; for example, 90500 becomes 90.5. A null
        // currentPositionMs or contentDurationMs throws NullPointerException through !!.
        return VideoEvent("progress")
        .addProperty("currentTime", currentPositionMs!! / 1000.0)
        .addProperty("duration", contentDurationMs!! / 1000.0)
        .addProperty("liveEdge", currentLiveEdge / 1000.0)
        .addProperty("bufferedPosition", currentBufferedPosition / 1000.0)
        .addProperty("isInLiveEdge", isInLiveEdge)
      }

      @JvmStatic
      fun buildDurationChangedEvent(
        contentDurationMs: Long?
      ): VideoEvent {
        val properties: MutableMap<String, Any> = HashMap()
        // A null duration throws NullPointerException here. The event carries the duration in
        // seconds, so 120000 becomes 120.0.
        properties["duration"] = contentDurationMs!!/1000.0

        return VideoEvent("change_duration").addProperty(
          "duration",
          contentDurationMs/1000.0
        )
      }

      @JvmStatic
      fun buildMetadataLoadedEvent(metadata: Map<String, Any?>): VideoEvent {
        // The title is metadata["name"] converted with toString, so a missing name becomes the
        // text "null". The whole map is also attached under "mediainfo".
        return VideoEvent("metadata_loaded")
          .addProperty("title", metadata["name"].toString())
          .addProperty("mediainfo", metadata)
      }
    }
  }

  /**
   * -------------------------------------------------------------------
   * SimplePathStrategy
   * -------------------------------------------------------------------
   * This class is responsible for setting up Conviva analytics for a video session
   * and handling the flow of video events to track playback and ad data.
   */
  class SimplePathStrategy(
    context: Context,
    videoSession: VideoSession,
    private val videoSource: VideoSource,
    videoPlayer: PlayerView
  ) {
    /**
     * Both analytics references are set in init and nulled by onSessionEnded. Later calls go
     * through ?. (or a null check), so events that arrive after teardown do not reach Conviva.
     */
    private var videoAnalytics: ConvivaVideoAnalytics?
    private var adAnalytics: ConvivaAdAnalytics?
    private var sessionReporter: VideoSessionReporter? = null
    /**
     * True from "adBreakStarted" until "adBreakEnded". An "onError" inside that span reports a
     * failed ad and clears the flag early.
     */
    private var inAdBreak = false
    /**
     * Set by "play" and cleared by "pause" and "end". Read when an ad starts, so the ad analytics
     * receive the current playing state.
     */
    private var playing = false
    /**
     * Last known bitrates. actualBitrate is changed by both "onTrackSelected" and
     * "bandwidthReport", and it stays 0 until one of them arrives.
     */
    private var actualBitrate = 0
    private var maxBitrate = 0
    private var selectedBitrate = 0

    init {
      // The cast throws ClassCastException for a player that is not an ExoPlayer. The reporter is
      // created first so its session id can be written into videoSource.properties, where
      // preparePropertiesMap picks it up through the fcVideoSessionId entry of propertyKeyMap.
      sessionReporter = VideoSessionReporter(videoPlayer.player as ExoPlayer, videoSession)
      videoSource.properties.put(
        "fcVideoSessionId",
        sessionReporter!!.getSessionId()
      )

      videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
      // Ad analytics are built from the video analytics object, so that object must be created on
      // the line before.
      adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics)
      logSession(
        Log.INFO,
        "setupAnalytics",
        videoSource.assetId
      )
      // Attach the player to Conviva video analytics
      videoAnalytics?.setPlayer(videoPlayer.player)

      // Prepare properties and report the playback request to Conviva
      val properties: MutableMap<String, Any?> = HashMap()
      // properties receives Conviva key names from propertyKeyMap, while originalProperties keeps
      // the source names. The first map goes to Conviva; both go to the session reporter.
      val originalProperties: MutableMap<String, Any?> = HashMap()
      // Evaluated from the source properties before preparePropertiesMap writes advertiserId into
      // them.
      val hasUser = hasUserId(videoSource.properties)
      preparePropertiesMap(videoSource, properties, originalProperties)

      // Conviva receives the playback request before the session reporter starts its own session.
      videoAnalytics?.reportPlaybackRequested(properties)

      sessionReporter?.startSession(
        hasUser,
        originalProperties,
        properties
      )
      // From here on, player events go through handleEvent; events emitted before this
      // registration are not seen.
      videoPlayer.addEventListener { videoEvent ->
        handleEvent(videoEvent)
      }
    }

    /**
     * Dispatches by event name, and names not listed have no effect. Branches update inAdBreak,
     * playing and the bitrate fields that later branches read, so the order in which the player
     * emits events decides what Conviva receives.
     */
    private fun handleEvent(videoEvent: VideoEvent) {
      when (videoEvent.name()) {
        "httpLoadError" -> {
          sessionReporter?.reportHttpError(videoEvent.properties())
        }

        "adsLoadError" -> {
          sessionReporter?.reportAdsLoadError(videoEvent.properties())
        }

        "onError" -> {
          // During an ad break the error is first reported to ad analytics as a failed ad, which
          // clears inAdBreak. The session reporter receives the error in either case.
          if (inAdBreak) {
            reportAdFailed(videoEvent.properties())
          }
          sendVideoEvent(videoEvent)
        }

        "adStarted" -> {
          reportAdStarted(videoEvent.properties())
          // A new ad inherits the playing state only when content is playing; otherwise no state
          // is sent here. The bitrate sent is the latest actualBitrate, which is 0 until a track
          // or bandwidth event has arrived.
          if (playing) {
            reportAdMetric(
              "Conviva.playback_state",
              ConvivaSdkConstants.PlayerState.PLAYING
            )
          }
          reportAdMetric("Conviva.playback_bitrate", actualBitrate)
        }

        "adBreakStarted" -> {
          // Mark that we're inside an ad break so analytics/tracking can react.
          inAdBreak = true
          // Report ad break started to Conviva Analytics.
          reportAdBreakStarted(videoEvent.properties())
        }

        "adBreakEnded" -> {
          inAdBreak = false
          reportAdBreakEnded()
        }

        "adEnded" -> {
          reportAdEnded()
        }

        "onTrackSelected" -> {
          // A missing key or wrong type (for example a non-Int bitrate) throws inside this try and
          // is only printed, leaving the stored bitrates as they were.
          try {
            // Extract track event details from the map.
            val trackData = videoEvent.properties()

            // Proceed only if this is a Video Track
            if (trackData["trackGroupType"] != C.TRACK_TYPE_VIDEO) return

            // Extract actual bitrate
            val newActualBitrate = trackData["actualBitrate"] as Int

            // Extract max bitrate
            val newMaxBitrate = trackData["maxBitrate"] as Int

            // Extract selected video track
            val trackMap = trackData["selectedVideoTrack"] as MutableMap<*, *>

            // Extract new bitrate
            val newSelectedBitrate = trackMap["bitrate"] as Int

            // Only update if any value changed
            if (actualBitrate != newActualBitrate ||
              maxBitrate != newMaxBitrate ||
              selectedBitrate != newSelectedBitrate
            ) {

              // Reached only when at least one of the three values changed. For example, a repeat
              // of 800000/1200000/800000 sends nothing, while a change in any one of them sends
              // all three.
              actualBitrate = newActualBitrate
              maxBitrate = newMaxBitrate
              selectedBitrate = newSelectedBitrate

              val properties: MutableMap<String, Any?> = HashMap()
              properties["maxBitrate"] = maxBitrate
              properties["actualBitrate"] = actualBitrate
              properties["selectedBitRate"] = selectedBitrate

              sessionReporter?.updateBitrate(properties)
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }

        "play" -> {
          playing = true
          reportAdMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.PLAYING
          )
        }

        "pause" -> {
          playing = false
          reportAdMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.PAUSED
          )
        }

        "buffering_started" -> {
          reportAdMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.BUFFERING
          )
        }

        "buffering_completed" -> {
          reportAdMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.PLAYING
          )
        }

        "bandwidthReport" -> {
          // A missing or non-Int value returns without changing actualBitrate or reporting
          // anything.
          actualBitrate = videoEvent.properties()["actualBitrate"] as? Int ?: return
          reportAdMetric("Conviva.playback_bitrate", actualBitrate)
        }

       "adClicked" -> {
          // Forward the ad click to the session reporter
          sessionReporter?.reportAdClicked(videoEvent.name(),videoEvent.properties())
        }

        "end" -> {
          // Reports STOPPED before onSessionEnded releases the ad analytics, since the reference
          // is null afterwards.
          playing = false
          reportAdMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.STOPPED
          )
          onSessionEnded(videoSource)

        }
      }
    }

    /**
     * Server-side breaks are reported as played by the content player, with ad info built from the
     * event's properties.
     */
    private fun reportAdBreakStarted(properties: Map<String, Any?>) {
      videoAnalytics?.reportAdBreakStarted(
        ConvivaSdkConstants.AdPlayer.CONTENT,
        ConvivaSdkConstants.AdType.SERVER_SIDE,
        prepareAdInfoMap(properties)
      )
    }

    private fun reportAdStarted(properties: Map<String,Any?>) {
      adAnalytics?.reportAdStarted(prepareAdInfoMap(properties))
    }

    private fun reportAdBreakEnded() {
      videoAnalytics?.reportAdBreakEnded()
    }

    private fun reportAdEnded() {
      adAnalytics?.reportAdEnded()
    }

    /**
     * Acts only inside an ad break. A missing or non-String errorMessage is sent as an empty
     * string, and the flag is then cleared, so a second error in the same break is not reported as
     * another failed ad.
     */
    private fun reportAdFailed(properties: Map<String, Any?>) {
      if (inAdBreak) {
        val message = properties["errorMessage"] as? String ?: ""
        adAnalytics?.reportAdFailed(message)
        inAdBreak = false
      }
    }

    private fun reportAdMetric(metricName: String, value: Any) {
      adAnalytics?.reportAdMetric(metricName, value)
    }

    /**
     * Prepares ad information map for Conviva analytics from ad event properties
     * @param properties The properties map from VideoEvent containing ad data
     * @return Map containing formatted ad information for Conviva analytics
     */
    private fun prepareAdInfoMap(properties: Map<String, Any?>): Map<String, Any?> {
      // Values are layered in order: stitcher defaults, then content properties that overwrite
      // shared keys, then ad-specific fields from the event. If an exception occurs part way, it
      // is logged and the map filled so far is returned.
      val adInfo: MutableMap<String, Any?> = HashMap()

      try {
        // Prepare base properties
        val baseProperties: MutableMap<String, Any?> = HashMap()
        val originalProperties: MutableMap<String, Any?> = HashMap()
        // Rebuilt on each call, so the ad info reflects the current videoSource properties.
        preparePropertiesMap(videoSource, baseProperties, originalProperties)

        // Add stitcher info
        adInfo.putAll(buildStitcherInfo())

        // Add base properties
        adInfo.putAll(baseProperties)

        // Override/add ad-specific properties
        adInfo["Conviva.streamUrl"] = videoSource.ssai.getSsaiUrl()

        // Determine ad position based on adBreakPosition
        val adPosition = when {
          // A missing adBreakPosition, or any value other than "preroll" or "postroll", counts as
          // midroll. This replaces the MIDROLL already placed by buildStitcherInfo.
          !properties.containsKey("adBreakPosition") -> ConvivaSdkConstants.AdPosition.MIDROLL
          else -> when (properties["adBreakPosition"]) {
            "preroll" -> ConvivaSdkConstants.AdPosition.PREROLL
            "postroll" -> ConvivaSdkConstants.AdPosition.POSTROLL
            else -> ConvivaSdkConstants.AdPosition.MIDROLL
          }
        }
        adInfo["c3.ad.position"] = adPosition

        // Add ad-specific metadata
        if (properties.containsKey("adDuration")) {
          // Event keys are renamed to Conviva keys, for example adDuration to Conviva.duration and
          // adTitle to Conviva.assetName. Absent keys leave the earlier values untouched.
          adInfo["Conviva.duration"] = properties["adDuration"]
        }

        if (properties.containsKey("")) {
          adInfo[""] = properties[""]
        }

        if (properties.containsKey("adTitle")) {
          adInfo["Conviva.assetName"] = properties["adTitle"]
        }

        if (properties.containsKey("adBreakDuration")) {
          adInfo["adBreakDuration"] = properties["adBreakDuration"]
        }

        if (properties.containsKey("")) {
          adInfo[""] = properties[""]
        }

        if (properties.containsKey("streamUrl")) {
          // A streamUrl in the event overrides the SSAI URL written above, which itself replaced
          // the content pathUrl from baseProperties.
          adInfo["Conviva.streamUrl"] = properties["streamUrl"]
        }

        adInfo[""] = properties[""] ?: ""
        // Set on every pass that gets this far, defaulting to an empty string when the event lacks
        // the field.
        adInfo["c3.ad.firstAdSystem"] = properties["firstAdSystem"] ?: ""
        adInfo["c3.ad.creativeId"] = properties["creativeId"] ?: ""
        adInfo["c3.ad.firstCreativeId"] = properties["firstCreativeId"] ?: ""
        adInfo[""] = ""

      } catch (e: Exception) {
        logSession(Log.ERROR, "exception prepareAdInfoMap", e.stackTraceToString())
      }

      return adInfo
    }

    /**
     * Ends and releases video analytics, releases ad analytics, and clears both references. It
     * then ends the reporter session with the source-keyed properties and drops the reporter.
     */
    fun onSessionEnded(videoSource: VideoSource) {
      val properties: MutableMap<String, Any?> = HashMap()
      val originalProperties: MutableMap<String, Any?> = HashMap()
      preparePropertiesMap(videoSource, properties, originalProperties)
      VideoSdk.getInstance().logger.log(Log.INFO, "VideoAnalyticsManager", "clearAnalyticsSession")
      // The whole block runs only while videoAnalytics is still set, and the reporter is nulled
      // below, so a repeated call reports nothing further.
      videoAnalytics?.apply {
        reportPlaybackEnded()
        release()

        // If we end while an ad break is still active, close it first
        if (inAdBreak) {
          adAnalytics?.reportAdEnded()
        }

        // Release Ad Analytics before removing references
        adAnalytics?.release()
        adAnalytics = null
        videoAnalytics = null
      }

      sessionReporter?.endSession(originalProperties)
      sessionReporter = null
    }

    /**
     * Reports the start of the user wait to Conviva and refreshes the reporter's properties from a
     * fresh snapshot of the source.
     */
    fun onUserWaitStarted(videoSource: VideoSource) {
      val properties: MutableMap<String, Any?> = HashMap()
      val originalProperties: MutableMap<String, Any?> = HashMap()
      preparePropertiesMap(videoSource, properties, originalProperties)
      videoAnalytics?.reportPlaybackEvent(
        ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString()
      )
      sessionReporter?.updateProperties(originalProperties)
    }

    fun onUserWaitEnded(videoSource: VideoSource) {
      val properties: MutableMap<String, Any?> = HashMap()
      val originalProperties: MutableMap<String, Any?> = HashMap()
      preparePropertiesMap(videoSource, properties, originalProperties)
      // When the wait ends, Conviva receives the event plus refreshed content info under its own
      // key names, and the reporter receives the source-keyed version.
      if (videoAnalytics != null) {
        videoAnalytics!!.reportPlaybackEvent(
          ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString()
        )
        videoAnalytics!!.setContentInfo(properties)
      }
      sessionReporter?.updateContentInfo(originalProperties)
    }

    /**
     * Fills two maps from videoSource: properties uses Conviva key names and originalProperties
     * uses the source names. Every propertyKeyMap key appears in both, as "" when the source lacks
     * it; cast, SSAI, DRM, URL, session, viewer, network and player fields follow. Any exception
     * stops the fill at that point, is logged, and leaves both maps partly filled.
     */
    private fun preparePropertiesMap(
      videoSource: VideoSource,
      properties: MutableMap<String, Any?>,
      originalProperties: MutableMap<String, Any?>
    ) {
      try {
        // Writes the SDK viewer id into the caller's source properties on every call, so the
        // mapping loop below finds advertiserId and reports it as clientId.
        videoSource.properties["advertiserId"] = VideoSdk.getInstance().viewerId

        for (key in propertyKeyMap.keys) {
          // If the key exists in properties, put the mapped value
          if (videoSource.properties.containsKey(key)) {
            properties[propertyKeyMap[key]!!] = videoSource.properties[key]
            originalProperties[key] = videoSource.properties[key]
          } else {
            // If the key does not exist, assign an empty string as a default value
            properties[propertyKeyMap[key]!!] = ""
            originalProperties[key] = ""
          }
        }

        // cast properties
        val castState = VideoSdk.getInstance().castManager.castState

        // Only a cast status equal to 3 adds isCast true and the device name. Any other status
        // reports isCast false with no castDevice key.
        if (castState.status != 3) {
          originalProperties["isCast"] = false
          properties["isCast"] = false
        } else {
          originalProperties["isCast"] = true
          properties["isCast"] = true
          originalProperties["castDevice"] = castState.device.deviceName
          properties["castDevice"] = castState.device.deviceName
        }

        //adding stitcher params
        val ssai = videoSource.ssai
        // Without SSAI, both fields are sent as empty strings rather than omitted.
        if (ssai.isSsaiEnabled) {
          originalProperties["ssaiAssetKey"] = videoSource.assetId
          originalProperties["ssaiProvider"] = ssai.getProvider()
          properties["ssaiAssetKey"] = videoSource.assetId
          properties["ssaiProvider"] = ssai.getProvider()
        } else {
          originalProperties["ssaiAssetKey"] = ""
          originalProperties["ssaiProvider"] = ""
          properties["ssaiAssetKey"] = ""
          properties["ssaiProvider"] = ""
        }

        //adding drm details
        val drm = videoSource.drmDetails
        if (drm == null) {
          originalProperties["drmLicenseUrl"] = ""
          properties["drmLicenseUrl"] = ""
        } else {
          originalProperties["drmLicenseUrl"] = drm.getLicenseUrl()
          properties["drmLicenseUrl"] = drm.getLicenseUrl()
        }
        // The same URL is stored under different key names in the two maps.
        originalProperties["streamUrl"] = videoSource.pathUrl
        properties["Conviva.streamUrl"] = videoSource.pathUrl
        originalProperties["streamCompleteUrl"] =
          videoSource.streamCompleteUrl
        properties["streamCompleteUrl"] =
          videoSource.streamCompleteUrl

        // session details
        val sessionDetails = videoSource.sessionDetails
        if (sessionDetails == null) {
          originalProperties[""] = ""
          properties[""] = ""
        } else {
          originalProperties[""] = sessionDetails.getId()
          properties[""] = sessionDetails.getId()
        }

        //viewer properties
        val viewerId = resolveViewerId(videoSource.properties)
        // resolveViewerId returns the real user id when there is one, otherwise the SDK viewer id.
        originalProperties["viewerId"] = viewerId
        properties["Conviva.viewerId"] = viewerId

        if (this.videoSource.ssai.isSsaiEnabled) {
          // The DAI SDK type is added only when SSAI is on and the provider is Google DAI.
          if (SSAI.googleDaiProvider() == this.videoSource.ssai.getProvider()) {
            originalProperties["daiSdkType"] =
              this.videoSource.ssai.getDaiSdkType().name
            properties["daiSdkType"] =
              this.videoSource.ssai.getDaiSdkType().name
          }
        }

        // The library name is derived from the protocol: "HTTP3" gives Cronet, and anything else
        // gives OkHttp3.
        originalProperties["networkLibrary"] =
          if ("HTTP3" == this.videoSource.networkProtocol) "Cronet" else "OkHttp3"
        properties["networkLibrary"] =
          if ("HTTP3" == this.videoSource.networkProtocol) "Cronet" else "OkHttp3"

        val playerNameValue = "${videoSource.playerType.name} Android"
        originalProperties["playerName"] = playerNameValue
        properties["Conviva.playerName"] = playerNameValue
        // True only when userId is present, non-null and not the string "0".
        originalProperties["isLoggedIn"] =
          hasRealUserId(videoSource.properties)
        properties["isloggedIn"] = hasRealUserId(videoSource.properties)
        if (videoSource.properties.containsKey("contentType")) {
          // A contentType that is not a String throws ClassCastException here, which is caught
          // below and ends the fill early.
          val contentType = videoSource.properties["contentType"] as String
          properties["Conviva.isLive"] = "LIVE".equals(
            contentType, ignoreCase = true
          )
        }

        // userIdString returns text, so an id like "abc" makes toInt throw NumberFormatException.
        // That is caught below and skips the remaining steps, including the final copy loop.
        originalProperties["userId"] =
          userIdString(videoSource.properties).toInt()

        // empty custom metadata
        properties["c3.cm.brand"] = ""
        properties["c3.cm.affiliate"] = ""
        properties["c3.cm.genreList"] = ""

        // Remaining source properties are copied only into originalProperties, and only where no
        // earlier step set the key, so mapped and derived values are kept.
        for (key in videoSource.properties.keys) {
          if (!originalProperties.containsKey(key)) {
            originalProperties[key] = videoSource.properties[key]
          }
        }
      } catch (e: Exception) {
        logSession(Log.ERROR, "exception preparePropertiesMap", e.stackTraceToString())
      }
    }

    /**
     * The adStitcher label is "Google DAI" for the Google provider and the raw provider name
     * otherwise. The position starts as MIDROLL and is later replaced by prepareAdInfoMap.
     */
    private fun buildStitcherInfo(): Map<String, Any> {
      val stitchProperties: MutableMap<String, Any> = HashMap()
      val provider: String = videoSource.ssai.getProvider()
      val adStitcher: String =
        if (provider == SSAI.googleDaiProvider()) "Google DAI" else videoSource.ssai.getProvider()
      stitchProperties["c3.ad.adStitcher"] = adStitcher
      stitchProperties["c3.ad.technology"] = "ServerSide"
      stitchProperties["c3.ad.system"] = videoSource.ssai.getProvider()
      stitchProperties["c3.ad.position"] = ConvivaSdkConstants.AdPosition.MIDROLL
      stitchProperties["c3.ad.mediaFileApiFramework"] = ""
      stitchProperties["Conviva.framework"] = "ExoPlayer"
      stitchProperties["Conviva.frameworkVersion"] = "2.18.1"
      return stitchProperties
    }

    /**
     * Falls back to the SDK viewer id when userId is missing, null, the string "0" or the Int 0;
     * otherwise it returns the id as text. For example, 42 gives "42", and "0" gives the SDK id.
     */
    private fun resolveViewerId(properties: Map<String, Any?>): String {
      if (!(hasUserId(properties) && "0" != properties["userId"]) ||
        (properties["userId"] is Int && properties["userId"] == 0)
      ) {
        return VideoSdk.getInstance().viewerId
      }
      return userIdString(properties)
    }

    companion object {
      /**
       * Set by initKeys in the first init block, which runs before the propertyKeyMap block, so
       * decrypt already sees them during that block.
       */
      private var keyB = '\u0000'
      private var keyC = '\u0000'
      private var keyD = '\u0000'
      private var keyE = '\u0000'

      init {
        initKeys()
      }

      /**
       * Maps source property names to the keys reported in properties. Assigning a key that
       * already exists replaces its earlier mapping.
       */
      private val propertyKeyMap: MutableMap<String, String> = HashMap()

      init {
        propertyKeyMap["appName"] = "c3.cm.channel"
        propertyKeyMap["appVersion"] = "c3.app.version"
        propertyKeyMap["advertiserId"] = "clientId"
        propertyKeyMap["authorName"] = ""
        propertyKeyMap["contentId"] = ""
        propertyKeyMap["contentLabel"] = "c3.cm.categoryType"
        propertyKeyMap["contentName"] = "Conviva.assetName"
        propertyKeyMap["contentType"] = "c3.cm.contentType"
        propertyKeyMap["videoContentType"] = "c3.cm.genre"
        propertyKeyMap["favourite"] = "favourite"
        propertyKeyMap["tourId"] = "c3.cm.seasonNumber"
        propertyKeyMap["tourName"] = "c3.cm.seriesName"
        propertyKeyMap["matchName"] = "c3.cm.showTitle"
        propertyKeyMap["matchId"] = "c3.cm.episodeNumber"
        propertyKeyMap["videoTag"] = "videoTag"
        propertyKeyMap["utm_campaign"] = "utmCampaign"
        propertyKeyMap["utm_content"] = "utmContent"
        propertyKeyMap["utm_medium"] = "utmMedium"
        propertyKeyMap["utm_source"] = "utmSource"
        propertyKeyMap[""] = ""
        propertyKeyMap["abTestUserId"] = "abtestUserId"
        propertyKeyMap["abvariant"] = "abvariant"
        propertyKeyMap["authorId"] = "authorId"
        propertyKeyMap["isCast"] = "isCast"
        propertyKeyMap["castDevice"] = "castDevice"
        propertyKeyMap["commentaryType"] = "commentaryType"
        propertyKeyMap["hashTag"] = "hashTag"
        propertyKeyMap["tags"] = "tags"
        propertyKeyMap["isAutoPlay"] = "isAutoPlay"
        propertyKeyMap["participated"] = "participated"
        propertyKeyMap["sectionTitle"] = "sectionTitle"
        propertyKeyMap["slotPosition"] = "slotPosition"
        propertyKeyMap["sectionPosition"] = "sectionPosition"
        propertyKeyMap["screenName"] = "screenName"
        propertyKeyMap[decrypt(charArrayOf(), 5 - MotionEvent.axisFromString("")).intern()] =
          decrypt(charArrayOf(), 6 - View.getDefaultSize(0, 0)).intern()
        propertyKeyMap["sportName"] = "sportName"
        propertyKeyMap["tourFormat"] = "tourFormat"
        propertyKeyMap["fcVideoSessionId"] = "fcVideoSessionId"
        propertyKeyMap[""] = "c3.cm.utmTrackingUrl"
        propertyKeyMap[""] = ""
        propertyKeyMap["isFreeTrial"] = "isFreeTrial"
        propertyKeyMap[""] = ""
      }

      private fun hasUserId(properties: Map<String, Any?>): Boolean {
        return properties.containsKey("userId") && properties["userId"] != null
      }

      private fun hasRealUserId(properties: Map<String, Any?>): Boolean {
        return hasUserId(properties) && "0" != properties["userId"]
      }

      /**
       * Only String and Int user ids are recognized. Any other type, or a missing id, yields "0".
       */
      private fun userIdString(properties: Map<String, Any?>): String {
        if (hasUserId(properties)) {
          val userId = properties["userId"]
          if (userId is String) {
            return userId
          }
          if (userId is Int) {
            return userId.toString()
          }
        }
        return "0"
      }

      /**
       * Messages go out under the tag "VideoSessionManager" as prefix, a space, then the detail.
       */
      private fun logSession(level: Int, logPrefix: String, logString: String) {
        VideoSdk.getInstance().logger.log(
          level, "VideoSessionManager",
          "$logPrefix $logString"
        )
      }

      private fun initKeys() {
        keyB = '\uc543'
        keyD = '\u1f09'
        keyC = '\ucbc1'
        keyE = '\ua166'
      }

      /**
       * Works on the input two chars at a time, running 16 rounds per pair in which each char is
       * updated from the other using the four key chars and a running sum. It then returns the
       * first size chars. The input length must be even, or reading index + 1 throws. The shared
       * CipherState.index is used as the loop counter, so the lock is held for the whole loop.
       */
      private fun decrypt(cipherChars: CharArray, size: Int): String {
        synchronized(CipherState.lock) {
          val messageChars = CharArray(cipherChars.size)
          CipherState.index = 0
          val block = CharArray(2)
          while (CipherState.index < cipherChars.size) {
            block[0] = cipherChars[CipherState.index]
            block[1] = cipherChars[CipherState.index + 1]
            var sum = 58224
            var round = 0
            while (round < 16) {
              block[1] =
                (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyD.code) xor ((block[0].code ushr 5) + keyC.code))).toChar()
              block[0] =
                (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyE.code) xor ((block[1].code ushr 5) + keyB.code))).toChar()
              sum -= 40503
              round++
            }
            messageChars[CipherState.index] = block[0]
            messageChars[CipherState.index + 1] = block[1]
            CipherState.index += 2
          }
          return String(messageChars, 0, size)
        }
      }
    }

    /**
     * Sends the event's properties to the session reporter as a session error. It is called from
     * the "onError" branch after any ad failure has been reported.
     */
    fun sendVideoEvent(videoEvent: VideoEvent) {
      sessionReporter?.reportSessionError(videoEvent.properties())
    }
  }

}
