/*
 * Wraps one FCVideoPlayer so a screen can switch between two volume levels, read the duration
 * straight from the player, and decide from an ExoPlayer playback state whether the player's views
 * should show.
 */
package com.app.dream11.leaguelisting.brightcovepip

import com.alneren.video.FCVideoPlayer
import com.google.android.exoplayer2.Player

/**
 * The base of a video screen's player helper: the player's volume and duration, and which playback
 * states show the player's views.
 */
open class BaseFcVideoManager(private val player: FCVideoPlayer) {

    /**
     * Each constant carries the gain passed unchanged to the player: 0 for silence, 1 for full
     * volume.
     */
    enum class VolumeEnum(val level: Float) {
        MUTE(0f),
        UN_MUTE(1f)
    }

    /**
     * Read from the player on every access and never cached.
     */
    val duration: Long
        get() = player.getDuration()

    fun setVolume(volume: VolumeEnum) {
        player.setVolume(volume.level)
    }

    /** Views are shown while the player is buffering or ready, and hidden when idle or ended. */
    fun isShown(state: Int): Boolean = state == Player.STATE_BUFFERING || state == Player.STATE_READY
}
