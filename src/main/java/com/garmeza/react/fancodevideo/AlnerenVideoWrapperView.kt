/*
 * Hosts a video player inside a FrameLayout: either an AlnerenVideoView or an inflated fallback
 * layout. The setters only store values; on attach the child is built if none exists, and
 * applyProperties then pushes all stored values to the video view as one AlnerenVideoProperties.
 * Playback commands are forwarded to alnerenVideoView and do nothing while it is null, as it is
 * with the fallback shown. A self-reposting Choreographer callback re-lays children on every
 * frame. refresh, called through AlnerenParentListener, swaps to the fallback, and onRetryClicked
 * rebuilds from scratch.
 */
package com.garmeza.react.fancodevideo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.facebook.react.bridge.ReactApplicationContext
import app.AlnerenEvents
import app.AlnerenParentListener
import app.AlnerenVideoProperties
import app.R
import app.sendEvent

class AlnerenVideoWrapperView: FrameLayout, AlnerenParentListener {
    /**
     * These flags and the fields below reach the video view only when applyProperties runs: on
     * attach, in saveEntToken and in onRetryClicked.
     */
    private var freeContestSsaiEnabled = false
    private var freeContestAdUiEnabled = false
    private var paidContestAdUiEnabled = false
    private var paidContestSsaiEnabled = false
    private var csaiEnabled = false
    private var entToken: String? = null
    private var fcStreamingLimitEnabled = false
    // Whether the Alneren SDK view is used instead of the fallback layout
    private var shouldEnableAlnerenSDK = false

    constructor(context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs);

    /**
     * Set by createAlnerenView or setAlnerenVideoView; removeAlnerenView, refresh and
     * onRetryClicked clear it, which turns every forwarding method into a no-op.
     */
    private var alnerenVideoView: AlnerenVideoView? = null

    private var frameCallback: Choreographer.FrameCallback? = null

    private var screenName = ""
    private var appVersion = ""
    /**
     * The ids default to -1 and the strings to empty; these values are sent if no setter ran
     * before applyProperties.
     */
    private var userId = -1
    private var accessToken = ""
    private var refreshToken = ""
    private var fcMatchId = -1
    private var roundId = -1
    private var tourId = -1
    /**
     * The default is non-null, but setContestCategory(null) stores null, and that null is passed
     * through to the properties.
     */
    private var contestCategory: String? = "UNKNOWN__"

    fun setScreenName(screenName: String) {
        this.screenName = screenName;
    }

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion;
    }

    fun setUserId(userId: Int) {
        this.userId = userId;
    }

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken;
    }

    fun setRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken;
    }

    fun setFcMatchId(fcMatchId: Int) {
        this.fcMatchId = fcMatchId;
    }

    fun setRoundId(roundId: Int) {
        this.roundId = roundId;
    }

    fun setTourId(tourId: Int) {
        this.tourId = tourId;
    }

    fun setEntToken(entToken: String?) {
        this.entToken = entToken;
    }
    fun setContestCategory(contestCategory: String?) {
        this.contestCategory = contestCategory;
    }
    fun setFreeContestSsaiEnabled (freeContestSsaiEnabled: Boolean) {
        this.freeContestSsaiEnabled = freeContestSsaiEnabled;
    }
    fun setFreeContestAdUiEnabled (freeContestAdUiEnabled: Boolean) {
        this.freeContestAdUiEnabled = freeContestAdUiEnabled;
    }
    fun setPaidContestSsaiEnabled (paidContestSsaiEnabled: Boolean) {
        this.paidContestSsaiEnabled = paidContestSsaiEnabled;
    }
    fun setPaidContestAdUiEnabled (paidContestAdUiEnabled: Boolean) {
        this.paidContestAdUiEnabled = paidContestAdUiEnabled;
    }
    fun setCsaiEnabled (csaiEnabled: Boolean) {
        this.csaiEnabled = csaiEnabled;
    }

    private var daiSdkType: String = ""

    fun setDaiSdkType(daiSdkType: String) {
        this.daiSdkType = daiSdkType
    }

    fun setFcStreamingLimitEnabled(fcStreamingLimitEnabled: Boolean) {
        this.fcStreamingLimitEnabled = fcStreamingLimitEnabled
    }

    /**
     * Only setupView reads this to choose the child, so a change after the view is built shows
     * only after onRetryClicked or a rebuild on an empty attach.
     */
    fun setShouldEnableAlnerenSDK(shouldEnableAlnerenSDK: Boolean) {
        this.shouldEnableAlnerenSDK = shouldEnableAlnerenSDK
    }

    /**
     * A view passed here is not added as a child; it only becomes the target of applyProperties
     * and the forwarding methods.
     */
    fun setAlnerenVideoView(alnerenVideoView: AlnerenVideoView?) {
        this.alnerenVideoView = alnerenVideoView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is built before properties are pushed, so that a Alneren view created here
        // receives them; with the fallback layout alnerenVideoView stays null unless one was set
        // from outside, and the call is skipped.
        if (childCount == 0) setupView() else requestLayoutAndElevate()
        applyProperties()
    }

    /**
     * A new properties object is built from the current fields on each call, so the latest setter
     * values win.
     */
    private fun applyProperties() {
        alnerenVideoView?.setProperties(
            AlnerenVideoProperties(
                screenName,
                appVersion,
                userId,
                accessToken,
                refreshToken,
                fcMatchId,
                roundId,
                tourId,
                entToken,
                contestCategory,
                freeContestSsaiEnabled,
                freeContestAdUiEnabled,
                paidContestSsaiEnabled,
                paidContestAdUiEnabled,
                csaiEnabled,
                daiSdkType,
                fcStreamingLimitEnabled,
                shouldEnableAlnerenSDK
            )
        )
    }

    private fun setupView() {
        try {
            if (shouldEnableAlnerenSDK) {
                createAlnerenView()
            } else {
                inflateFallbackView()
            }
        } catch (e: Exception) {
            // If creating the Alneren view throws, the fallback layout is shown instead; a view
            // added before the throw stays as a child.
            inflateFallbackView()
        }
        
        // This runs on both the SDK and the fallback path, so whichever child was added gets laid
        // out and raised.
        requestLayoutAndElevate()
    }

    fun pauseVideo() {
        alnerenVideoView?.pauseVideo()
    }

    fun resumeVideo() {
        alnerenVideoView?.shouldResumeSession()
    }

    fun stopVideo() {
        alnerenVideoView?.stopVideo()
    }

    fun playVideo() {
        alnerenVideoView?.playVideo()
    }

    fun releaseVideo() {
        alnerenVideoView?.isHostActive()
    }

    fun loadUrl(url: String) {
        alnerenVideoView?.loadUrl(url)
    }

    fun resetPlayer() {
        alnerenVideoView?.resetPlayer()
    }

    fun toggleMute() {
        alnerenVideoView?.toggleMute()
    }

    fun refreshTracks() {
        alnerenVideoView?.processVideoTracks()
    }

    private fun createAlnerenView() {
        val view = AlnerenVideoView(context)
        alnerenVideoView = view
        view.setBackgroundColor(Color.BLACK)
        // Registering this wrapper as parent listener lets the SDK view call refresh to fall back.
        view.setParentListener(this)
        addView(view)
    }

    private fun inflateFallbackView() {
        // With attachToRoot false, inflate returns the layout's own root, which is then added
        // explicitly.
        LayoutInflater.from(context).inflate(R.layout.alneren_fallback_layout, this, false).also { view: View ->
            addView(view)
            hideControlsLayout()
        }
    }

    private fun removeAlnerenView() {
        alnerenVideoView?.let { view ->
            removeView(view)
        }
        alnerenVideoView = null
    }

    /**
     * Called through AlnerenParentListener to swap the SDK view for the fallback layout;
     * alnerenVideoView is cleared, so later play or pause calls are skipped.
     */
    override fun refresh() {
        // The fallback is added without posting a new frame callback; the one already running lays
        // out whatever children exist.
        removeAlnerenView()
        inflateFallbackView()
    }

    private fun hideControlsLayout() {
        val reactNativeContext = context;
        // The event is sent only when the view's context is a ReactApplicationContext; with any
        // other context nothing is emitted.
        if(reactNativeContext is ReactApplicationContext) {
            reactNativeContext.sendEvent(
                "hideControlsLayout",
                AlnerenEvents.Payload.HideControls()
            )
        }
    }

    /**
     * Request layout, keep the children laid out on every frame and set a high elevation.
     * The Choreographer callback re-posts itself on each frame.
     */
    private fun requestLayoutAndElevate() {
        requestLayout()

        // The callback re-posts itself on every frame while this view is attached and replaces
        // any earlier one, so children are re-measured and laid out on each frame.
        frameCallback?.let { Choreographer.getInstance().removeFrameCallback(it) }
        frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                layoutChildren()
                viewTreeObserver.dispatchOnGlobalLayout()
                // Once detached the callback stops re-posting; a later attach goes through
                // onAttachedToWindow, which always posts a fresh one.
                if (isAttachedToWindow) Choreographer.getInstance().postFrameCallback(this)
            }
        }.also { Choreographer.getInstance().postFrameCallback(it) }
        // A high translationZ draws this view above siblings with lower elevation.
        ViewCompat.setTranslationZ(this, 9999f)
    }

    /**
     * Explicitly layout children with current parent size.
     * Helper for the Choreographer frame callback.
     */
    private fun layoutChildren() {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is forced to the wrapper's last measured size. For example, a 1080x608
            // wrapper makes every child 1080x608 at 0,0, whatever the child's layout params ask.
            child.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
    fun setErrorFallbackView(view: View) {
        // No-op
    }

    fun getStreamingData() = refreshTracks()

    /**
     * Stores the token, pushes the whole property set again, then starts playback; without a video
     * view the last two steps do nothing.
     */
    fun saveEntToken(entToken: String?) {
        setEntToken(entToken)
        applyProperties()
        playVideo()
    }

    fun onRetryClicked() {
        // Playback is stopped before the views are removed, while alnerenVideoView still points at
        // the old player.
        stopVideo()
        removeAllViews()
        // removeAllViews leaves the field set, so it is cleared here; otherwise setupView's
        // fallback path would keep forwarding commands to the detached player.
        alnerenVideoView = null
        setupView()
        // This must follow setupView so that a newly created view receives the stored properties.
        applyProperties()
    }

    fun pause() = pauseVideo()

    fun goLive() {
        alnerenVideoView?.goLive()
    }

    fun mute() {
        // This sets an explicit muted state, unlike toggleMute, which depends on the player's
        // current state.
        alnerenVideoView?.setMuted(true)
    }

    fun unmute() {
        alnerenVideoView?.setMuted(false)
    }
}
