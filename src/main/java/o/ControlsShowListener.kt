/*
 * Start listener for the shared fade-in animator: it makes the background and center controls
 * VISIBLE before their alpha rises, undoing the INVISIBLE set when the fade-out ends.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ControlsShowListener(
    private val fullControls: View,
    private val animator: ControlsAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        fullControls.visibility = View.VISIBLE
        val center = animator.centerControls
        center?.visibility = View.VISIBLE
        val progress: View? = animator.progressView
        // As in the fade-out start listener, only a DefaultTimeBar progress view is made visible.
        if (progress is DefaultTimeBar) {
            (progress as View).visibility = View.VISIBLE
        }
    }
}
