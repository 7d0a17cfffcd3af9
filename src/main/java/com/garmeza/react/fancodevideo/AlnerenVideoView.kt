/*
 * A FrameLayout that stacks an FCVideoPlayer and its FCPlayerControls, both filling the view, and
 * wraps player calls for a React host. A mute flag kept here both sets the player's volume and is
 * passed into each new video session. An event listener registered once at construction asks the
 * parent listener to refresh whenever the player reports an error. Streaming data is sent to
 * JavaScript only when the view's context is a ReactContext.
 */
package com.garmeza.react.fancodevideo

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.AlnerenEvents
import app.AlnerenParentListener
import app.AlnerenVideoProperties
import app.sendEvent
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.controls.views.FCPlayerControls
import com.facebook.react.bridge.ReactContext
import o.VideoEventListener

/**
 * The video kit's player with its controls, as the React wrapper drives it: load a url, play,
 * pause, mute; a player error hands the wrapper over to its fallback.
 */
class AlnerenVideoView(context: Context) : FrameLayout(context) {
    private val player = FCVideoPlayer(context)
    private val controls = FCPlayerControls(context)
    private var parentListener: AlnerenParentListener? = null
    private var properties: AlnerenVideoProperties? = null
    private var muted = false
    /**
     * Matches by the exact event name, so only an event named onError triggers a refresh; with no
     * parent listener set, the error is dropped.
     */
    private val errorListener = VideoEventListener { if (it.name() == "onError") parentListener?.refresh() }

    init {
        val matchParent = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(player, matchParent)
        // Added after the player, so the controls draw on top of it.
        addView(controls, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        controls.setPlayer(player)
        player.addEventListener(errorListener)
        // A tap on the player brings the controls back into view.
        player.setOnClickListener { controls.show() }
    }

    fun getPlayer(): FCVideoPlayer = player

    fun setParentListener(parentListener: AlnerenParentListener?) {
        this.parentListener = parentListener
    }

    fun setProperties(properties: AlnerenVideoProperties) {
        this.properties = properties
    }

    fun getProperties(): AlnerenVideoProperties? = properties

    fun loadUrl(url: String) {
        val source = VideoSource()
        source.setUrl(url)
        // The mute flag is copied into the source at load time; later setMuted calls change only
        // the player's volume.
        source.getContextParams()["muted"] = muted
        // Without properties, the source carries no content id.
        properties?.let { source.setContentId(it.fcMatchId.toString()) }
        player.startVideoSession(source)
        player.requestStart()
    }

    fun playVideo() = player.setPlay(true)

    fun pauseVideo() = player.setPlay(false)

    fun stopVideo() = player.release()

    fun shouldResumeSession() = player.onHostResume()

    /**
     * True only while the player is attached to a window and also has a playable session.
     */
    fun isHostActive(): Boolean = player.isAttachedToWindow && player.isSessionPlayable()

    fun resetPlayer() = player.onHostDestroy()

    fun setMuted(muted: Boolean) {
        this.muted = muted
        // Volume 0 silences without pausing, and 1 restores full volume.
        player.setVolume(if (muted) 0f else 1f)
    }

    fun toggleMute() = setMuted(!muted)

    fun isMuted(): Boolean = muted

    /** Seeks a live stream to its live edge. */
    fun goLive() {
        val duration = player.getDuration()
        // Seeks only for a live stream with a positive duration; with a duration of 90000 it seeks
        // to 90000, the end of the stream, which is its live edge.
        if (player.isLive() && duration > 0) player.seekTo(duration.toInt())
    }

    fun processVideoTracks() {
        // Outside a React context there is no bridge to send through, so the call returns quietly.
        val reactContext = context as? ReactContext ?: return
        reactContext.sendEvent(
            "streamingData",
            AlnerenEvents.Payload.StreamingData(
                mapOf("isLive" to player.isLive(), "isMuted" to muted, "position" to player.getPosition())
            )
        )
    }
}
