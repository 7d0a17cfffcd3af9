/*
 * Turns player happenings into named VideoEvent objects that carry key-value properties, with one
 * builder for each kind of event. Each builder starts a new event with a fixed name string and
 * chains addProperty or addProperties onto it. Listeners must match these exact strings, which mix
 * styles such as end, adEnded and event_enter_fullscreen. Builders in the companion are JVM
 * statics that Java can call without an instance; the rest need a factory object. Enum arguments
 * are stored as their name strings.
 */
package core

import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.models.VideoType

/**
 * Builds the events a player hands to its outside listeners, each with its properties.
 */
class VideoEventFactory {
    fun hostReady(): VideoEvent = VideoEvent("hostReady")
    fun sessionStarted(): VideoEvent = VideoEvent("sessionStarted")

    /**
     * One of two builders named play. This one carries host, fullscreen, mute and the selected
     * track map, while createPlayEvent carries video type, DVR and session id, so a listener keyed
     * on the name receives both shapes.
     */
    fun play(hostType: VideoHostType, isFullScreen: Boolean, isMuted: Boolean, selectedTrack: Map<String, Any?>?): VideoEvent =
        VideoEvent("play").addProperty("hostType", hostType.name).addProperty("isFullScreen", isFullScreen)
            .addProperty("isMuted", isMuted).addProperty("selectedTrack", selectedTrack)

    /**
     * Named end, not ended; VideoSession's event handler moves to FINISHED on this exact string.
     */
    fun ended(hostType: VideoHostType): VideoEvent = VideoEvent("end").addProperty("hostType", hostType.name)
    fun paused(hostType: VideoHostType): VideoEvent = VideoEvent("pause").addProperty("hostType", hostType.name)
    fun ready(): VideoEvent = VideoEvent("ready")
    fun bufferingStarted(): VideoEvent = VideoEvent("buffering_started")
    fun bufferingCompleted(): VideoEvent = VideoEvent("buffering_completed")
    /**
     * A null percentComplete is passed through as the property value rather than being replaced
     * with zero.
     */
    fun bufferProgress(percentComplete: Int?): VideoEvent = VideoEvent("update_buffer_progress").addProperty("percentComplete", percentComplete)
    fun adEnded(): VideoEvent = VideoEvent("adEnded")
    fun adAnalyticsUpdate(): VideoEvent = VideoEvent("adAnalyticsUpdate")
    /**
     * These map-taking builders hand the whole map to addProperties, so the map's keys become the
     * event's property names.
     */
    fun adStarted(data: Map<String, Any?>?): VideoEvent = VideoEvent("adStarted").addProperties(data)
    fun cuePointsChanged(data: Map<String, Any?>?): VideoEvent = VideoEvent("onCuePointsChanged").addProperties(data)
    fun adBreakStarted(data: Map<String, Any?>?): VideoEvent = VideoEvent("adBreakStarted").addProperties(data)
    fun adTrackingEvent(): VideoEvent = VideoEvent("adTrackingEvent")
    fun adTapped(): VideoEvent = VideoEvent("adTapped")
    fun adSkipped(): VideoEvent = VideoEvent("adSkipped")
    fun adBreakEnded(): VideoEvent = VideoEvent("adBreakEnded")
    fun trackSelected(data: Map<String, Any?>?): VideoEvent = VideoEvent("onTrackSelected").addProperties(data)
    fun enterFullscreen(): VideoEvent = VideoEvent("event_enter_fullscreen")
    fun fullscreenChanged(): VideoEvent = VideoEvent("fullscreenChanged")
    fun exitFullscreen(): VideoEvent = VideoEvent("event_exit_fullscreen")
    fun rewindClicked(): VideoEvent = VideoEvent("event_rewind_button_clicked")
    fun createSeekEvent(): VideoEvent = VideoEvent("seek")
    /**
     * A null videoType yields a null videoType property, because of the safe call on name.
     */
    fun createPlayEvent(hostType: VideoHostType, videoType: VideoType?, isDvrEnabled: Boolean, sessionId: String?): VideoEvent =
        VideoEvent("play").addProperty("hostType", hostType.name).addProperty("videoType", videoType?.name)
            .addProperty("isDvrEnabled", isDvrEnabled).addProperty("sessionId", sessionId)

    /**
     * JvmStatic lets Java call these as static methods of VideoEventFactory.
     */
    companion object {
        @JvmStatic
        fun createErrorEvent(data: Map<String, Any?>): VideoEvent = VideoEvent("onError").addProperties(data)

        // Stores bufferPosition under the key bufferedPosition, the same key that progress uses,
        // so listeners read one key from both progress shapes. Only this shape carries liveEdge
        // and playerType.
        @JvmStatic
        fun createProgressEvent(playheadPosition: Long, duration: Long, liveEdge: Long, bufferPosition: Long, isLive: Boolean, playerType: PlayerType?): VideoEvent =
            VideoEvent("progress").addProperty("playheadPosition", playheadPosition).addProperty("duration", duration)
                .addProperty("liveEdge", liveEdge).addProperty("bufferedPosition", bufferPosition)
                .addProperty("isLive", isLive).addProperty("playerType", playerType?.name)

        @JvmStatic
        fun durationChanged(duration: Long?): VideoEvent = VideoEvent("change_duration").addProperty("duration", duration)

        @JvmStatic
        fun videoSet(videoInfo: Map<String, Any?>?): VideoEvent = VideoEvent("didSetVideo").addProperties(videoInfo)

        @JvmStatic
        fun videoInfoKnown(data: Map<String, Any?>?): VideoEvent = VideoEvent("videoInfoKnown").addProperties(data)

        // Second progress shape: the nullable playhead and duration pass through as given, and it
        // adds currentPosition and bitRate in place of liveEdge and playerType.
        @JvmStatic
        fun progress(playheadPosition: Long?, duration: Long?, bufferedPosition: Long, currentPosition: Long, isLive: Boolean, bitRate: Long): VideoEvent =
            VideoEvent("progress").addProperty("playheadPosition", playheadPosition).addProperty("duration", duration)
                .addProperty("bufferedPosition", bufferedPosition).addProperty("currentPosition", currentPosition)
                .addProperty("isLive", isLive).addProperty("bitRate", bitRate)

        // The three fixed fields are added first and extra's entries after them, under the name
        // onError that createErrorEvent also uses.
        @JvmStatic
        fun error(errorCode: String, errorMessage: String, errorType: String, extra: Map<String, Any?>): VideoEvent =
            VideoEvent("onError").addProperty("errorCode", errorCode).addProperty("errorMessage", errorMessage)
                .addProperty("errorType", errorType).addProperties(extra)
    }
}
