/*
 * Renders a play/pause toggle for an FCVideoPlayer and keeps its icon in step with the player's
 * state. After inflation, the child view with id fc_play_pause gets the inner listener as its
 * click handler, and setPlayer registers that same listener for player events. A click and a
 * "play" or "pause" event both lead to updatePlayPauseButton, which redraws the icon and content
 * description. setPlayer must be called on the main thread before any click, because the click
 * handler dereferences the player.
 */
package com.alneren.video.controls.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alneren.video.FCVideoPlayer
import com.google.android.exoplayer2.util.Assertions
import common.R
import common.VideoEvent
import common.VideoEventListener
import common.VideoSdk

class PlayPauseButton : FrameLayout {

    private var player: FCVideoPlayer? = null
    private var playPauseView: View? = null

    private var listener: PlayPauseListener? = PlayPauseListener()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        playPauseView = findViewById(R.id.fc_play_pause)
        playPauseView?.setOnClickListener(listener)
    }

    /**
     * Moves the listener from any previous player to the new one, so only one player drives the
     * button. Passing the current player again does nothing.
     */
    fun setPlayer(player: FCVideoPlayer) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())

        if (this.player === player) {
            return
        }

        this.player?.removeEventListener(listener!!)
        this.player = player
        player.addEventListener(listener!!)
        updatePlayPauseButton()
    }

    /**
     * A playable session shows the pause icon and a non-playable one shows the play icon. Nothing
     * is redrawn while the button is hidden or detached from its window.
     */
    private fun updatePlayPauseButton() {
        logState(Log.INFO, "updatePlayPauseButton", "")
        if (!isVisibleState() || !isAttachedToWindow || playPauseView == null || player == null) {
            return
        } else if (player!!.isSessionPlayable()) {
            (playPauseView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_pause))
            playPauseView!!.contentDescription = resources.getString(R.string.fc_controls_pause_description)
        } else {
            (playPauseView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_play))
            playPauseView!!.contentDescription = resources.getString(R.string.fc_controls_play_description)
        }
    }

    private fun isVisibleState(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun logState(level: Int, action: String, extra: String) {
        val videoId = player!!.getVideoSource()?.getVideoId()
        VideoSdk.getInstance().log().log(level, "PlayPauseControls", "$action videoId $videoId $extra")
    }

    inner class PlayPauseListener : VideoEventListener, View.OnClickListener {

        override fun onEvent(videoEvent: VideoEvent) {

            if (videoEvent.getEventName() == "play" || videoEvent.getEventName() == "pause") {
                updatePlayPauseButton()
            }
        }

        override fun onClick(view: View?) {
            val player = player!!

            // Flips playback: a playable session is paused and any other is started. The icon is
            // then refreshed at once rather than waiting for the player's event.
            player.setPlay(!player.isSessionPlayable())
            updatePlayPauseButton()
        }
    }
}
