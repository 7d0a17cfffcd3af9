/*
 * Concrete PlayerView backed by one ExoPlayer for its whole lifetime. setVideoSource asks the
 * media source manager to build the source's media, and only in its ready callback hands the
 * result to the player and prepares it; playback commands delegate straight to the player. Volume
 * and mute are kept here and combined in applyVolume. Player listener callbacks become named
 * events through sendEvent, with buffering tracked so each buffering spell yields one start and
 * one completion. release tears things down in a fixed order.
 */
package com.alneren.video.players.alneren

import android.content.Context
import com.alneren.video.base.VideoSource
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import o.MediaSourceManager
import o.SsaiAdsController

/**
 * The kit's player view: plays a source's url with ExoPlayer inside an ExoPlayerLayout, with the
 * track choice and load monitoring of its base, and turns the player's changes into the kit's
 * events.
 */
class AlnerenPlayerView(context: Context) : FCBaseExoPlayerView(context) {
    /**
     * Built with the base's trackController selector, so track choices made through the base apply
     * to this player.
     */
    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackController.trackSelector).build()
    private val layout = ExoPlayerLayout(context)
    /**
     * Shares the layout's ad view provider with the DAI manager below, so both draw ads in the
     * same layout.
     */
    private val ssaiAdsController = SsaiAdsController(context, layout.adViewProvider, this, false)
    /** Builds each source's media source by stream type, with its ads or DAI stream. */
    private val mediaSourceManager = MediaSourceManager(
        context, GoogleDAIExtensionManager(context, layout.adViewProvider, this, false, false), ssaiAdsController
    )
    /**
     * Kept so isLive can prefer the source's own live flag over the player's.
     */
    private var source: VideoSource? = null
    /**
     * Volume and mute are stored apart so unmuting restores the last volume: setVolume(0.5f),
     * setMuted(true) gives 0, setMuted(false) gives 0.5 again.
     */
    private var volume = 1f
    private var muted = false
    /**
     * True while a buffering_started has been sent without its buffering_completed.
     */
    private var buffering = false

    /**
     * The layout fills this view, then the player is wired to the layout, to this listener and to
     * the bitrate monitor.
     */
    init {
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layout.setPlayer(exoPlayer)
        exoPlayer.addListener(this)
        bitrateMonitor.attach(exoPlayer)
    }

    override fun getPlayer(): ExoPlayer = exoPlayer

    override fun setVideoSource(source: VideoSource) {
        this.source = source
        // The source's mute flag replaces any earlier mute state; the stored volume is kept.
        muted = source.isMuted()
        applyVolume()
        // The player gets the media source only in onReady; until then it keeps whatever it had
        // before.
        mediaSourceManager.prepare(source, object : MediaSourceManager.MediaSourceCallback {
            override fun onReady() {
                exoPlayer.setMediaSource(mediaSourceManager.mediaSource)
                exoPlayer.prepare()
            }

            // The ad controller has already sent the player its ad load error.
            override fun onFailed() = Unit
        })
        // Runs right after the request, whether or not onReady has fired yet.
        notifyVideoLoaded(source)
    }

    override fun play() = exoPlayer.play()
    override fun pause() = exoPlayer.pause()
    override fun stop() = exoPlayer.stop()

    /**
     * The listener goes first so teardown raises no events; the player itself is released last.
     */
    override fun release() {
        exoPlayer.removeListener(this)
        bitrateMonitor.release()
        releaseCallbacks()
        ssaiAdsController.release()
        exoPlayer.release()
    }

    override fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs)
    override fun currentPosition(): Long = exoPlayer.currentPosition
    override fun bufferedPosition(): Long = exoPlayer.bufferedPosition
    /**
     * C.TIME_UNSET becomes null, which the base's getDuration turns into 0.
     */
    override fun duration(): Long? = exoPlayer.duration.takeIf { it != C.TIME_UNSET }
    /**
     * The player's own live flag is used only when no source has been set.
     */
    override fun isLive(): Boolean = source?.isLive() ?: exoPlayer.isCurrentMediaItemLive
    override fun isMuted(): Boolean = muted

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        applyVolume()
    }

    override fun isFullScreen(): Boolean = false
    override fun setResizeMode(resizeMode: Int) = layout.setResizeMode(resizeMode)
    override fun setScalingMode(scalingMode: Int) = exoPlayer.setVideoScalingMode(scalingMode)

    override fun setVolume(volume: Float) {
        this.volume = volume
        applyVolume()
    }

    private fun applyVolume() {
        // Mute wins over volume: muted always sends 0 to the player.
        exoPlayer.volume = if (muted) 0f else volume
    }

    /**
     * Only the minimum bitrate is set; no maximum is applied.
     */
    override fun setBitRate(bitRate: Int) = setMinBitRate(bitRate)

    /**
     * 0 while the player has no video format.
     */
    override fun currentBitRate(): Long = (exoPlayer.videoFormat?.bitrate ?: 0).toLong()

    override fun selectedTrack(): Map<String, Any?>? = exoPlayer.videoFormat?.let {
        mapOf("width" to it.width, "height" to it.height, "bitrate" to it.bitrate)
    }

    /**
     * duration may be null here when the player does not know it yet.
     */
    override fun videoInfo(): Map<String, Any?>? = mapOf("duration" to duration(), "isLive" to isLive())

    override fun onHostResume() {
        layout.attachPlayer()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Fires on every isPlaying change, including stalls and the end of playback.
        sendEvent(if (isPlaying) "play" else "pause", emptyMap())
    }

    /**
     * Example: BUFFERING then READY sends buffering_started, then buffering_completed, ready and
     * didSetVideo; IDLE after buffering sends only buffering_completed.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            buffering = true
            sendEvent("buffering_started", emptyMap())
            return
        }
        // Any state other than buffering closes an open buffering spell before its own event.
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
}
