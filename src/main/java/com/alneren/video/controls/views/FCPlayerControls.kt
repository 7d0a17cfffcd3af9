/*
 * Implements a video control overlay that inflates a layout of play/pause, rewind, fast-forward,
 * full screen and time bar views, and drives an FCVideoPlayer from their clicks and scrubs. One
 * ControlsListener instance is the player's event listener, the time bar's scrub listener and each
 * button's click listener, so player events and user input all pass through one object. Player
 * events lead to updateAll, updatePlayPauseButton or updateProgress, which read position, buffered
 * position and duration from the player and push them into the views. updateProgress keeps
 * reposting itself on the view's queue while visible and attached, and show and hide timing is
 * handed to a ControlsAnimator. setPlayer must be called on the main looper.
 */
package com.alneren.video.controls.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.alneren.video.FCVideoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.CopyOnWriteArrayList
import common.Logging
import common.R
import common.VideoEvent
import common.VideoEventListener
import o.ControlsAnimator

class FCPlayerControls : FrameLayout {

    /**
     * Prefixes each message with the caller's tag and the current source's video id, which Kotlin
     * interpolates as "null" when no player or source is set.
     */
    private fun log(priority: Int, tag: String, message: String = "") {
        Logging.getInstance().getLogger().log(priority, "FCPlayerControls", "$tag videoId ${player?.getCurrentSource()?.getVideoId()} $message")
    }


    /**
     * The same instance is registered with the player, the time bar and the buttons, and setPlayer
     * relies on that identity to unregister it from the previous player.
     */
    private val actionListener = ControlsListener()

    private var player: FCVideoPlayer? = null
    private val extraCallback = CopyOnWriteArrayList<Any>()

    /**
     * Upper bound for timeBarMinUpdateIntervalMs, and also the fixed delay between the progress
     * refreshes posted by updateProgress.
     */
    private val maxTimeBarMinUpdateIntervalMs: Int = 1000
    /**
     * Can be overridden by the show_timeout XML attribute and is read back through
     * getShowTimeoutMs and hideTimeoutMs.
     */
    private var showTimeoutMs: Int = 5000

    fun getShowTimeoutMs(): Int {
        return showTimeoutMs
    }

    /**
     * The hide timer is re-armed only when the animator reports the controls as shown, so setting
     * a timeout on hidden controls schedules nothing.
     */
    fun setShowTimeoutMs(showTimeoutMs: Int) {
        this.showTimeoutMs = showTimeoutMs
        if (isControlsVisible()) {
            visibilityManager.scheduleHide()
        }
    }

    /**
     * updateSeekButtons reads this flag and the fast-forward one to decide whether to refresh the
     * button's description and whether to enable it or dim it.
     */
    private var showRewindButton: Boolean = true

    private var showFastForwardButton: Boolean = true

    /**
     * Seek step for the rewind button, also turned into whole seconds for its description. It can
     * be overridden by rewind_increment, which is read as an Int.
     */
    private var rewindMs: Long = 10000

    private var fastForwardMs: Long = 10000

    private var timeBarMinUpdateIntervalMs: Int = 200

    /**
     * Created in the constructor, before anything can post it; updateProgress and
     * onDetachedFromWindow remove it by this reference.
     */
    private lateinit var progressUpdateRunnable: Runnable

    private var fullScreenButton: ImageView? = null
    /**
     * Holds the layout's own TimeBar, a DefaultTimeBar put in place of the placeholder, or null
     * when the layout has neither, so every use checks for null.
     */
    private var timeBar: TimeBar? = null
    private var fastForwardButton: View? = null
    private var rewindButton: View? = null
    private var playPauseButton: View? = null

    /**
     * Fractions from 0 to 1, derived from integer percentage resources in the constructor and
     * applied by updateButton.
     */
    private var enabledAlpha = 0f
    private var disabledAlpha = 0f

    private val visibilityManager: ControlsAnimator


    private lateinit var fullScreenExitDrawable: Drawable
    private lateinit var fullScreenEnterDrawable: Drawable

    private lateinit var fullScreenExitDescription: String
    private lateinit var fullScreenEnterDescription: String

    /**
     * Changed only by the full screen button. It starts false, so the first click reports true to
     * the listener.
     */
    private var isFullScreen: Boolean = false

    private var fullScreenModeListener: FullScreenModeListener? = null

    public var progressUpdateListener: ProgressUpdateListener? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Passes attrs twice, so one attribute set styles both the FrameLayout and the
     * control-specific attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        attrs
    )

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        controlAttrs: AttributeSet?
    ) : super(context, attrs, defStyleAttr) {

        // The layout id is fixed; the styled attributes change only timings and seek steps, never
        // which layout is inflated.
        var controllerLayoutId: Int = R.layout.fc_player_styles_controls_view
        if (controlAttrs != null) {
            val a = context.theme
                .obtainStyledAttributes(controlAttrs, R.styleable.FCPlayerControls, 0, 0)
            try {

                rewindMs = a.getInt(R.styleable.FCPlayerControls_rewind_increment, rewindMs.toInt()).toLong()

                fastForwardMs = a.getInt(R.styleable.FCPlayerControls_fastforward_increment, fastForwardMs.toInt()).toLong()

                showTimeoutMs = a.getInt(R.styleable.FCPlayerControls_show_timeout, showTimeoutMs)

                // Goes through the setter, so an XML value is clamped the same way as a runtime
                // one: 5 becomes 16 and 3000 becomes 1000.
                setTimeBarMinUpdateInterval(a.getInt(R.styleable.FCPlayerControls_time_bar_min_update_interval, timeBarMinUpdateIntervalMs))

            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                a.recycle()
            }
        }

        // Inflates straight into this FrameLayout, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(controllerLayoutId, this)
        // Lets the child buttons take focus before the container does, which requestPlayPauseFocus
        // depends on.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        progressUpdateRunnable = Runnable { updateProgress() }


        fullScreenButton = findViewById(R.id.fc_fullscreen)

        // The full screen button starts GONE and becomes visible only once
        // setOnFullScreenModeChangedListener receives a non-null listener.
        hideAndBindClick(fullScreenButton) { onFullScreenButtonClicked() }

        val timeBar: View? = findViewById(R.id.fc_progress)
        val timeBarPlaceHolder: View? = findViewById(R.id.fc_progress_placeholder)
        // A view with id fc_progress that is not a TimeBar falls through to the placeholder
        // branch.
        if (timeBar != null && timeBar is TimeBar) {
            this.timeBar = timeBar
        } else if (timeBarPlaceHolder != null) {
            // The new bar is styled from controlAttrs and takes over the placeholder's layout
            // params and child index, so it occupies the same slot in the parent.
            val defaultTimeBar = DefaultTimeBar(context, null, 0, controlAttrs)
            defaultTimeBar.id = R.id.exo_progress
            defaultTimeBar.layoutParams = timeBarPlaceHolder.layoutParams
            val parent = timeBarPlaceHolder.parent as ViewGroup
            val timeBarIndex = parent.indexOfChild(timeBarPlaceHolder)
            parent.removeView(timeBarPlaceHolder)
            parent.addView(defaultTimeBar, timeBarIndex)
            this.timeBar = defaultTimeBar
        } else {
            this.timeBar = null
        }

        this.timeBar?.addListener(actionListener)

        fastForwardButton = findViewById(R.id.fc_ffwd_with_amount)
        rewindButton = findViewById(R.id.fc_rew_with_amount)
        playPauseButton = findViewById(R.id.fc_play_pause)
        // Each button is optional in the layout; missing ones get no listener and never match a
        // view in onClick.
        if (playPauseButton != null) {
            playPauseButton!!.setOnClickListener(actionListener)
        }

        if (rewindButton != null) {
            rewindButton!!.setOnClickListener(actionListener)
        }
        if (fastForwardButton != null) {
            fastForwardButton!!.setOnClickListener(actionListener)
        }

        val opacityPercentageEnabled =  resources.getInteger(R.integer.fc_media_button_opacity_percentage_enabled)
        // Divides a percentage resource by 100, so a resource value of 50 gives an alpha of 0.5.
        enabledAlpha = opacityPercentageEnabled.toFloat() / 100

        val opacityPercentageDisabled = resources.getInteger(R.integer.fc_media_button_opacity_percentage_disabled)
        disabledAlpha = opacityPercentageDisabled.toFloat() / 100

        // Built after inflation because it is given this view, whose children already exist at
        // this point.
        visibilityManager = ControlsAnimator(this)

        visibilityManager.setAutoHide(true)


        fullScreenExitDrawable = resources.getDrawable(R.drawable.fc_controls_fullscreen_exit)
        fullScreenEnterDrawable = resources.getDrawable(R.drawable.fc_controls_fullscreen_enter)

        fullScreenExitDescription = resources.getString(R.string.fc_controls_fullscreen_exit_description)
        fullScreenEnterDescription = resources.getString(R.string.fc_controls_fullscreen_enter_description)

        // The bottom bar is always registered as visible, and the seek buttons follow their flags,
        // which both default to true.
        visibilityManager.setExtraViewVisible(findViewById<ViewGroup>(R.id.fc_bottom_bar), true)
        visibilityManager.setExtraViewVisible(fastForwardButton, showFastForwardButton)
        visibilityManager.setExtraViewVisible(rewindButton, showRewindButton)
    }

    /**
     * Assertions.checkState throws IllegalStateException off the main thread. Passing the current
     * player again returns early, which avoids a duplicate listener registration before updateAll.
     */
    fun setPlayer(player: FCVideoPlayer) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())

        if (this.player === player) {
            return
        }
        this.player?.removeEventListener(actionListener)
        this.player = player
        player.addEventListener(actionListener)
        updateAll()
    }

    /**
     * Passes the flag to the animator for the rewind view, then refreshes the description and
     * enabled state of both seek buttons.
     */
    fun setShowRewindButton(showRewindButton: Boolean) {
        visibilityManager.setExtraViewVisible(rewindButton, showRewindButton)
        updateSeekButtons()
    }

    fun setShowFastForwardButton(showFastForwardButton: Boolean) {
        visibilityManager.setExtraViewVisible(fastForwardButton, showFastForwardButton)
        updateSeekButtons()
    }

    fun setAnimationEnabled(animationEnabled: Boolean) {
        visibilityManager.setAutoHide(animationEnabled)
    }

    /**
     * Sets the minimum interval between time bar updates, clamped between 16 ms and
     * [maxTimeBarMinUpdateIntervalMs].
     *
     * @param minUpdateIntervalMs The requested minimum interval between time bar updates.
     * */

    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        this.timeBarMinUpdateIntervalMs =
            Util.constrainValue(minUpdateIntervalMs, 16, maxTimeBarMinUpdateIntervalMs)
    }

    /**
     * Sets the listener for full screen mode changes. The full screen button is shown only
     * while a listener is set.
     */
    fun setOnFullScreenModeChangedListener(onFullScreenModeChangedListener: FullScreenModeListener?) {
        fullScreenModeListener = onFullScreenModeChangedListener
        // A null listener hides the button again, so full screen can be turned off by clearing the
        // listener.
        applyVisibility(fullScreenButton, onFullScreenModeChangedListener != null)
    }

    /**
     * Hides at once through the animator, while show goes through the animator's regular show.
     */
    fun hide() {
        visibilityManager.hideImmediately()
    }

    fun show() {
        visibilityManager.show()
    }

    val hideTimeoutMs: Int
        get() = showTimeoutMs

    /**
     * Reflects this view's own View visibility, unlike isControlsVisible, which asks the animator
     * for its isShown state.
     */
    val isControlsShown: Boolean
        get() = isViewVisible()

    /**
     * Moves focus to play/pause first, so keyboard or remote input lands there as soon as the
     * controls appear.
     */
    fun onControlsShown() {
        requestPlayPauseFocus()
        notifyVisibilityListeners()
    }

    fun onStateChanged() {
        notifyVisibilityListeners()
    }


    fun isControlsVisible(): Boolean {
        return visibilityManager.isShown
    }

    fun isViewVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun notifyVisibilityListeners() {
        for (e: Any in extraCallback) {
            this.visibility
        }
    }

    /**
     * Every sub-update except updateTimeline's setDuration returns early when the view is not
     * VISIBLE or not attached, so a call made before attachment does little, and
     * onAttachedToWindow calls this again.
     */
    fun updateAll() {
        log(Log.INFO, "updateAll")
        updatePlayPauseButton()
        updateSeekButtons()
        updateTimeline()
    }

    private fun updatePlayPauseButton() {
        log(Log.INFO, "updatePlayPauseButton")
        // The cast below means the view at fc_play_pause must be an ImageView, otherwise a
        // ClassCastException is thrown.
        if (!isViewVisible() || !isAttachedToWindow() || playPauseButton == null) {
            return
        }
        player ?: return
        val imageView: ImageView = playPauseButton as ImageView
        // Shows the pause icon while isSessionPlayable is true, offering the opposite action. The
        // click handler toggles playback with the same call, so the icon and the action stay
        // consistent.
        if (player!!.isSessionPlayable()) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.fc_controls_pause))
            imageView.setContentDescription(resources.getString(R.string.fc_controls_pause_description))
        } else {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.fc_controls_play))
            imageView.setContentDescription(resources.getString(R.string.fc_controls_play_description))
        }
    }

    private fun updateSeekButtons() {
        if (!isViewVisible() || !this.isAttachedToWindow()) {
            return
        }
        if (showRewindButton) {
            updateRewindButton()
        }
        if (showFastForwardButton) {
            updateFastForwardButton()
        }
        updateButton(showRewindButton, rewindButton)
        updateButton(showFastForwardButton, fastForwardButton)
    }

    private fun updateRewindButton() {
        log(Log.INFO, "updateRewindButton")
        // Integer division truncates: 10000 ms gives 10 and 1500 ms gives 1. The result is both
        // the plural quantity and the format argument.
        val rewindMsInt = (rewindMs / 1000).toInt()
        rewindButton?.setContentDescription(
            resources.getQuantityString(
                R.plurals.fc_controls_rewind_by_amount_description, rewindMsInt, rewindMsInt
            )
        )

    }

    private fun updateFastForwardButton() {
        log(Log.INFO, "updateFastForwardButton")
        val fastForwardMsInt = (fastForwardMs / 1000).toInt()
        fastForwardButton?.setContentDescription(
            resources.getQuantityString(
                R.plurals.fc_controls_fastforward_by_amount_description,
                fastForwardMsInt, fastForwardMsInt
            )
        )
    }

    /**
     * Sets the duration only when both a player and a time bar exist, then defers to
     * updateProgress, which sets it again along with position and buffer.
     */
    private fun updateTimeline() {
        log(Log.INFO, "updateTimeline")
        player?.let {
            timeBar?.let {
                log(Log.INFO, "updateTimeline duration ")

                timeBar?.setDuration(player!!.getDuration())
            }
        }
        updateProgress()
    }

    private fun updateProgress() {
        log(Log.INFO, "updateProgress")
        // Returning here also skips the reposting at the end, so the refresh loop stops while
        // hidden or detached and restarts on the next call, for example from onAttachedToWindow or
        // a progress event.
        if (!isViewVisible() || !isAttachedToWindow()) {
            return
        }
        // These stay zero without a player, so the bar is drawn empty instead of keeping stale
        // values.
        var position: Long = 0
        var bufferedPosition: Long = 0
        var duration: Long = 0
        if (player != null) {
            position = player!!.getPosition()
            bufferedPosition = player!!.getBufferedPosition()
            duration = player!!.getDuration()
        }
        log(Log.INFO, "updateProgress", "position ${position} bufferedPosition ${bufferedPosition} duration ${duration}")

        if(progressUpdateListener != null) {
        }

        if (timeBar != null) {
            timeBar?.setDuration(duration)
            timeBar?.setPosition(position)
            timeBar?.setBufferedPosition(bufferedPosition)
        }

        // Remove scheduled updates.
        this.removeCallbacks(progressUpdateRunnable)
        // Removing before posting leaves at most one pending refresh, however often progress
        // events call this. The delay is always maxTimeBarMinUpdateIntervalMs, 1000 ms.
        this.postDelayed(progressUpdateRunnable, maxTimeBarMinUpdateIntervalMs.toLong())
    }

    fun requestPlayPauseFocus() {
        if (playPauseButton != null) {
            playPauseButton!!.requestFocus()
        }
    }


    /**
     * A disabled button stays in the layout but is dimmed to disabledAlpha and no longer accepts
     * clicks.
     */
    private fun updateButton(enabled: Boolean, view: View?) {
        log(Log.INFO, "updateButton")
        if (view == null) {
            return
        }
        view.isEnabled = enabled
        view.alpha = if (enabled) enabledAlpha else disabledAlpha
    }


    /**
     * Without a listener the click is ignored. Otherwise it flips the state, swaps the icon and
     * description, tells the listener, and then refreshes all controls.
     */
    private fun onFullScreenButtonClicked() {
        log(Log.INFO, "onFullScreenButtonClicked")
        if (fullScreenModeListener == null) {
            return
        }

        isFullScreen = !isFullScreen
        updateFullScreenButton(
            fullScreenButton,
            isFullScreen
        )
        fullScreenModeListener?.onFullScreenModeChanged(isFullScreen)
        updateAll()
    }

    /**
     * The exit icon and description show while in full screen, and the enter ones otherwise.
     */
    private fun updateFullScreenButton(view: ImageView?,isFullScreen: Boolean) {
        log(Log.INFO, "updateFullScreenButtonForState")
        if (view == null) {
            return
        }

        if (isFullScreen) {
            view.setImageDrawable(fullScreenExitDrawable)
            view.contentDescription = fullScreenExitDescription
        } else {
            view.setImageDrawable(fullScreenEnterDrawable)
            view.contentDescription = fullScreenEnterDescription
        }
    }

    /**
     * Registers the animator's layout listener, re-arms the hide timer if the controls are shown,
     * and refreshes everything, which also restarts the progress loop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityManager.addLayoutListener()
        if (isControlsVisible()) {
            visibilityManager.scheduleHide()
        }
        updateAll()
    }

    /**
     * Removes the pending progress refresh and the hide callbacks, so no posted runnable runs
     * against a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityManager.removeLayoutListener()
        removeCallbacks(progressUpdateRunnable)
        visibilityManager.cancelHideCallbacks()
    }

    companion object {
        private fun onScrub() {}
    }


    /**
     * Listener to be notified when full screen mode changes.
     */
    interface FullScreenModeListener {
        /**
         * Called with the new state when full screen mode changes.
         *
         * @param isFullScreen Whether the player is in full screen mode.
         */
        fun onFullScreenModeChanged(isFullScreen: Boolean)
    }


    interface ProgressUpdateListener {
    }


    /**
     * Starts the view GONE and routes its clicks to the lambda; a missing view is skipped.
     */
    private fun hideAndBindClick(view: View?, onClick: (View) -> Unit) {
        if (view == null) {
            return
        }
        view.visibility = View.GONE
        view.setOnClickListener{ onClick(it) }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    private fun applyVisibility(view: View?, visible: Boolean) {
        if (view == null) {
            return
        }
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    inner class ControlsListener : VideoEventListener, TimeBar.OnScrubListener,
        View.OnClickListener {


        /**
         * Types are matched as strings: "play" and "pause" refresh only the button, "progress"
         * only the bar, and the three load or ready types refresh everything. Any other type is
         * ignored.
         */
        override fun onEvent(videoEvent: VideoEvent) {
            if (videoEvent.getType() == "play" || videoEvent.getType() == "pause") {
                updatePlayPauseButton()
            }
            if (videoEvent.getType() == "progress") {
                updateProgress()
            }
            if (videoEvent.getType() == "didSetVideo" || videoEvent.getType() ==  "video_loaded" || videoEvent.getType() == "ready") {
                updateAll()
            }
        }

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            onScrub()
            // Cancelling the hide callbacks keeps the controls up for as long as the user drags.
            visibilityManager.cancelHideCallbacks()
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            onScrub()
            // Seeks only when the scrub was not canceled, narrowing the Long position to Int for
            // seekTo. The hide timer is re-armed either way.
            if (!canceled && player != null) player!!.seekTo(position.toInt())
            visibilityManager.scheduleHide()
        }

        /**
         * Each click re-arms the hide timer, even without a player. Buttons are matched by
         * reference, so from 25000 ms fast-forward seeks to 35000 ms and rewind to 15000 ms with
         * the default 10000 ms steps.
         */
        override fun onClick(view: View) {
            visibilityManager.scheduleHide()
            if (player != null) {
                if (fastForwardButton == view) {
                    player!!.seekTo((player!!.getPosition() + fastForwardMs).toInt())
                } else if (rewindButton == view) {
                    player!!.seekTo((player!!.getPosition() - rewindMs).toInt())
                } else if (playPauseButton == view) {
                    // Refreshes the icon right after toggling instead of waiting for the player's
                    // play or pause event.
                    player!!.setPlay(!player!!.isSessionPlayable())
                    updatePlayPauseButton()
                }
            }
        }
    }




}
