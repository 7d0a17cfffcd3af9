package com.alneren.video.players.alneren

import android.content.Context
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import o.VideoEvent
import o.VideoEventListener

/**
 * The kit's player view: plays a source's url with ExoPlayer inside an ExoPlayerLayout and turns
 * the player's changes into the kit's events.
 */
class AlnerenPlayerView(context: Context) : PlayerView(context), Player.Listener {
    private val listeners = ArrayList<VideoEventListener>()
    private val trackSelector = DefaultTrackSelector(context)
    private val player: ExoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    private val layout = ExoPlayerLayout(context)
    private var source: VideoSource? = null
    private var volume = 1f
    private var muted = false
    private var buffering = false

    init {
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layout.setPlayer(player)
        player.addListener(this)
    }

    override fun setVideoSource(source: VideoSource) {
        this.source = source
        muted = source.isMuted()
        applyVolume()
        player.setMediaItem(MediaItem.fromUri(source.getUrlString()))
        player.prepare()
        sendEvent("video_loaded", mapOf("videoSource" to source))
    }

    override fun play() = player.play()
    override fun pause() = player.pause()
    override fun stop() = player.stop()

    override fun release() {
        player.removeListener(this)
        player.release()
    }

    override fun seekTo(positionMs: Long) = player.seekTo(positionMs)
    override fun currentPosition(): Long = player.currentPosition
    override fun bufferedPosition(): Long = player.bufferedPosition
    override fun duration(): Long? = player.duration.takeIf { it != C.TIME_UNSET }
    override fun isLive(): Boolean = source?.isLive() ?: player.isCurrentMediaItemLive
    override fun isMuted(): Boolean = muted

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        applyVolume()
    }

    override fun isFullScreen(): Boolean = false
    override fun setResizeMode(resizeMode: Int) = layout.setResizeMode(resizeMode)
    override fun setScalingMode(scalingMode: Int) = player.setVideoScalingMode(scalingMode)

    override fun setVolume(volume: Float) {
        this.volume = volume
        applyVolume()
    }

    private fun applyVolume() {
        player.volume = if (muted) 0f else volume
    }

    override fun setBitRate(bitRate: Int) {
        trackSelector.setParameters(trackSelector.buildUponParameters().setMinVideoBitrate(bitRate))
    }

    override fun setMaxBitRate(maxBitRate: Int) {
        // 0 lifts the limit.
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoBitrate(if (maxBitRate > 0) maxBitRate else Int.MAX_VALUE)
        )
    }

    override fun setPlayBackRate(rate: Float) {
        if (rate != 0f) player.playbackParameters = PlaybackParameters(rate, 1f)
    }

    override fun currentBitRate(): Long = (player.videoFormat?.bitrate ?: 0).toLong()

    override fun selectedTrack(): Map<String, Any?>? = player.videoFormat?.let {
        mapOf("width" to it.width, "height" to it.height, "bitrate" to it.bitrate)
    }

    override fun videoInfo(): Map<String, Any?>? = mapOf("duration" to duration(), "isLive" to isLive())

    override fun onHostResume() {
        layout.attachPlayer()
    }

    override fun addEventListener(eventListener: VideoEventListener) {
        if (!listeners.contains(eventListener)) listeners.add(eventListener)
    }

    override fun removeEventListener(eventListener: VideoEventListener) {
        listeners.remove(eventListener)
    }

    override fun sendEvent(eventName: String, eventData: Map<String, Any?>) {
        val event = VideoEvent(eventName).addProperties(eventData)
        for (listener in ArrayList(listeners)) listener.onEvent(event)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        sendEvent(if (isPlaying) "play" else "pause", emptyMap())
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            buffering = true
            sendEvent("buffering_started", emptyMap())
            return
        }
        if (buffering) {
            buffering = false
            sendEvent("buffering_completed", emptyMap())
        }
        when (playbackState) {
            Player.STATE_READY -> {
                sendEvent("ready", emptyMap())
                sendEvent("didSetVideo", emptyMap())
            }
            Player.STATE_ENDED -> sendEvent("end", emptyMap())
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        sendEvent("videoInfoKnown", videoInfo() ?: emptyMap())
    }

    override fun onPlayerError(error: PlaybackException) {
        sendEvent("onError", mapOf("errorCode" to error.errorCodeName, "errorMessage" to error.localizedMessage))
    }
}
