package common

import android.view.View
import com.alneren.video.controls.views.FCPlayerControls

/**
 * Shows and hides the player controls: they hide themselves after the controls' show timeout
 * while attached, and each shown or hidden part is set here.
 */
class ControlVisibilityManager(private val controls: FCPlayerControls) {
    private var animationEnabled = false
    private var showing = true
    private var attached = false
    private val hideAction = Runnable { hide() }

    fun setAnimationEnabled(animationEnabled: Boolean) {
        this.animationEnabled = animationEnabled
    }

    fun setViewShown(view: View?, shown: Boolean) {
        view?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun isShowing(): Boolean = showing

    fun hide() {
        cancelTimeout()
        showing = false
        if (animationEnabled) {
            controls.animate().alpha(0f).withEndAction {
                controls.visibility = View.GONE
                controls.alpha = 1f
            }
        } else {
            controls.visibility = View.GONE
        }
    }

    fun resetTimeout() {
        cancelTimeout()
        val timeoutMs = controls.getShowTimeoutMs()
        if (attached && timeoutMs > 0) controls.postDelayed(hideAction, timeoutMs.toLong())
    }

    fun cancelTimeout() {
        controls.removeCallbacks(hideAction)
    }

    fun onAttachedToWindow() {
        attached = true
    }

    fun onDetachedFromWindow() {
        attached = false
    }
}
