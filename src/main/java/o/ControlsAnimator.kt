/*
 * Drives show, collapse and hide animations for a player-controls view through a small integer
 * state machine. Delayed Runnables posted on the controls view call applyState, collapse or hide,
 * and each AnimatorSet's listeners set one state when it starts and another when it ends. setState
 * turns the controls GONE on entering stateHiding and VISIBLE again on leaving it. While a
 * collapse, hide or slide-in animation runs, the state is stateHidden, so requests are held in
 * hideRequested and replayed by posting applyState when that animation ends.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.alneren.video.controls.views.FCPlayerControls
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ControlsAnimator(
    private val controls: FCPlayerControls
) {
    /**
     * Fixed delay in ms before hideTask runs, both after a collapse and when scheduling from
     * stateShowing; it does not use controls.hideTimeoutMs.
     */
    private val hideDelayMs = 2000L
    // Controls states
    private val stateVisible = 0
    private val stateShowing = 1
    private val stateHiding = 2
    private val stateHidden = 3
    private val statePinned = 4	
    /**
     * When false, applyState forces stateVisible, and scheduleHide only posts hideImmediately
     * after the timeout, so no animation plays.
     */
    private var autoHideEnabled = true
    private var currentState = stateVisible
    private val extraViews = mutableListOf<View>()
    internal val centerControls: ViewGroup?
    private val bottomBar: ViewGroup?
    internal val progressView: View?
    private val collapseSet: AnimatorSet
    private val slideInSet: AnimatorSet
    private val applyStateTask = Runnable { applyState() }
    /**
     * Kept as single instances so cancelHideCallbacks can remove exactly the ones posted earlier.
     */
    private val hideImmediatelyTask = Runnable { hideImmediately() }
    private val slideInTask = Runnable { startSlideIn() }
    private val hideTask = Runnable { startHide() }
    private val collapseTask = Runnable { startCollapse() }
    private val hideSet: AnimatorSet
    // Set when a state change is requested while an animation runs; the state is re-applied once it ends.
    private var hideRequested = false
    private val fadeInSet: AnimatorSet
    private val fadeOutSet: AnimatorSet
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }

    init {
        val backgroundView: View = controls.findViewById(R.id.fc_controls_background)
        centerControls = controls.findViewById(R.id.fc_center_controls) as ViewGroup?
        bottomBar = controls.findViewById(R.id.fc_bottom_bar) as ViewGroup?
        controls.findViewById<View>(R.id.fc_time)
        progressView = controls.findViewById(R.id.fc_progress)
        // This one animator instance is played by both collapseSet and slideInSet, so its
        // listeners run for either; fadeInAnimator is shared the same way by fadeInSet and
        // fadeOutSet.
        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
        fadeOutAnimator.interpolator = LinearInterpolator()
        fadeOutAnimator.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue as Float
            backgroundView.alpha = alpha
            centerControls?.alpha = alpha
        }
        fadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                // A DefaultTimeBar progress view is made visible as the fade starts, since the
                // collapse translation leaves a strip of the bottom area on screen.
                if (progressView is DefaultTimeBar) {
                    progressView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                // Only the background and the center controls become INVISIBLE; the bottom bar and
                // progress view are moved by translation instead.
                backgroundView.visibility = View.INVISIBLE
                centerControls?.visibility = View.INVISIBLE
            }
        })
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.interpolator = LinearInterpolator()
        fadeInAnimator.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue as Float
            backgroundView.alpha = alpha
            centerControls?.alpha = alpha
        }
        fadeInAnimator.addListener(ControlsShowListener(backgroundView, this))
        val resources = controls.resources
        // Offset that pushes the bottom bar down until only a progress-bar-height strip shows: a
        // 120 px bar with a 12 px progress bar gives 108 px, and hideSet then moves on from 108 to
        // 120.
        val progressHeight = resources.getDimension(R.dimen.fc_styled_bottom_bar_height) -
            resources.getDimension(R.dimen.fc_styled_progress_bar_height)
        val bottomBarHeight = resources.getDimension(R.dimen.fc_styled_bottom_bar_height)
        collapseSet = AnimatorSet().apply {
            setDuration(250L)
            addListener(object : AnimatorListenerAdapter() {
                // stateHidden marks a running animation, so applyState only sets hideRequested and
                // scheduleHide returns early until the end listener runs.
                override fun onAnimationStart(animation: Animator) {
                    setState(stateHidden)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After a collapse the controls rest in stateShowing, so the next applyState
                    // runs fadeInSet and scheduleHide uses hideDelayMs.
                    setState(stateShowing)
                    if (hideRequested) {
                        // Posting defers applyState to a later message, after this end callback
                        // has returned.
                        controls.post(applyStateTask)
                        hideRequested = false
                    }
                }
            })
            play(fadeOutAnimator).with(translationAnimator(0f, progressHeight, progressView)).with(
                translationAnimator(0f, progressHeight, bottomBar))
        }
        hideSet = AnimatorSet().apply {
            setDuration(250L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    setState(stateHidden)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Entering stateHiding makes setState set the controls to GONE.
                    setState(stateHiding)
                    if (hideRequested) {
                        controls.post(applyStateTask)
                        hideRequested = false
                    }
                }
            })
            // Starts from the collapsed offset progressHeight; startCollapse queues it through
            // hideTask hideDelayMs after collapseSet starts.
            play(translationAnimator(progressHeight, bottomBarHeight, progressView)).with(
                translationAnimator(progressHeight, bottomBarHeight, bottomBar))
        }
        slideInSet = AnimatorSet().apply {
            setDuration(250L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    setState(stateHidden)
                }

                override fun onAnimationEnd(animation: Animator) {
                    setState(stateHiding)
                    if (hideRequested) {
                        controls.post(applyStateTask)
                        hideRequested = false
                    }
                }
            })
            // Fades and slides from 0 all the way to bottomBarHeight in one step, covering both
            // collapse and hide.
            play(fadeOutAnimator).with(translationAnimator(0f, bottomBarHeight, progressView)).with(
                translationAnimator(0f, bottomBarHeight, bottomBar))
        }
        fadeInSet = AnimatorSet().apply {
            setDuration(250L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // statePinned makes applyState return without starting anything or scheduling
                    // a hide until this set ends in stateVisible.
                    setState(statePinned)
                }

                override fun onAnimationEnd(animation: Animator) {
                    setState(stateVisible)
                }
            })
            play(fadeInAnimator).with(translationAnimator(progressHeight, 0f, progressView)).with(
                translationAnimator(progressHeight, 0f, bottomBar))
        }
        fadeOutSet = AnimatorSet().apply {
            setDuration(250L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    setState(statePinned)
                }

                override fun onAnimationEnd(animation: Animator) {
                    setState(stateVisible)
                }
            })
            // Same fade-in as fadeInSet but starting from the fully hidden offset; applyState
            // starts it when the state is stateHiding.
            play(fadeInAnimator).with(translationAnimator(bottomBarHeight, 0f, progressView)).with(
                translationAnimator(bottomBarHeight, 0f, bottomBar))
        }
    }

    private fun translationAnimator(from: Float, to: Float, view: View?): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "translationY", from, to)

    /**
     * Negative delays are dropped without posting; a delay of zero still posts.
     */
    private fun postDelayed(runnable: Runnable, delay: Long) {
        if (delay >= 0) {
            controls.postDelayed(runnable, delay)
        }
    }

    /**
     * Visibility changes only on entering or leaving stateHiding, and onStateChanged fires only
     * when the value actually changes, so setting the same state twice notifies once.
     */
    private fun setState(state: Int) {
        val previous = currentState
        currentState = state
        if (state == stateHiding) {
            controls.visibility = View.GONE
        } else if (previous == stateHiding) {
            controls.visibility = View.VISIBLE
        }
        if (previous != state) {
            controls.onStateChanged()
        }
    }

    private fun applyState() {
        if (!autoHideEnabled) {
            setState(stateVisible)
            scheduleHide()
            return
        }
        when {
            currentState == stateHiding -> fadeOutSet.start()
            currentState == stateShowing -> fadeInSet.start()
            currentState == stateHidden -> hideRequested = true
            currentState == statePinned -> return
        }
        scheduleHide()
    }

    private fun startSlideIn() {
        slideInSet.start()
    }

    private fun startHide() {
        hideSet.start()
    }

    private fun startCollapse() {
        // The 2000 ms hideDelayMs is far longer than the 250 ms collapse, so hideSet starts well
        // after collapseSet has ended.
        collapseSet.start()
        postDelayed(hideTask, hideDelayMs)
    }

    fun hideImmediately() {
        setState(stateHiding)
    }

    fun show() {
        // The visibility, update and notify steps run only when the controls report they are
        // hidden; applyState runs on every call.
        if (!controls.isControlsShown) {
            controls.visibility = View.VISIBLE
            controls.updateAll()
            controls.onControlsShown()
        }
        applyState()
    }

    fun setAutoHide(enabled: Boolean) {
        autoHideEnabled = enabled
    }

    fun scheduleHide() {
        // Nothing is scheduled while an animation holds stateHidden; its end listener re-posts
        // applyState when hideRequested is set, and that reschedules.
        if (currentState == stateHidden) return
        cancelHideCallbacks()
        // A timeout of zero or less disables auto-hiding: with -1 the pending callbacks are
        // cancelled and nothing is posted again.
        val timeout = controls.hideTimeoutMs
        if (timeout > 0) {
            if (!autoHideEnabled) {
                postDelayed(hideImmediatelyTask, timeout.toLong())
            } else {
                // From the collapsed stateShowing the next step is the full hide after
                // hideDelayMs; from any other state the first step is a collapse after the
                // configured timeout.
                if (currentState == stateShowing) {
                    postDelayed(hideTask, hideDelayMs)
                } else {
                    postDelayed(collapseTask, timeout.toLong())
                }
            }
        }
    }

    fun cancelHideCallbacks() {
        controls.removeCallbacks(hideImmediatelyTask)
        controls.removeCallbacks(slideInTask)
        controls.removeCallbacks(collapseTask)
        controls.removeCallbacks(hideTask)
    }

    fun addLayoutListener() {
        controls.addOnLayoutChangeListener(layoutChangeListener)
    }

    fun removeLayoutListener() {
        controls.removeOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * True only in stateVisible, so pinned, collapsed or mid-animation states read as not shown
     * even when the controls report shown.
     */
    val isShown: Boolean
        get() = currentState == stateVisible && controls.isControlsShown

    fun setExtraViewVisible(view: View?, visible: Boolean) {
        if (view == null) return
        // Showing the same view twice adds it to the list twice, and each hide removes one
        // occurrence.
        if (!visible) {
            view.visibility = View.GONE
            extraViews.remove(view)
        } else {
            view.visibility = View.VISIBLE
            extraViews.add(view)
        }
    }
}
