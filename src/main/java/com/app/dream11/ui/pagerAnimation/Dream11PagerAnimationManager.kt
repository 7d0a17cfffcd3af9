/*
 * Exposes a native pager animation view to React Native under the name held in REACT_CLASS. Each
 * view this manager creates gets its own PagerAnimationVM. That model is built from a drawable, a
 * shared page-selection listener, an animation file name and a four-page animator config. The
 * "animate" prop writes the model's active state, which the view observes to start or stop its
 * animator. Page selections flow back from the view through the listener into an analytics event
 * with a per-position action name.
 */
package com.app.dream11.ui.pagerAnimation

import com.app.dream11Pro.R
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import common.Analytics
import common.EventAction
import common.EventCategory
import common.PageAnimator
import common.PageEvent
import common.PagerAnimationVM
import common.TransitionKey
import common.dispatch

class Dream11PagerAnimationManager(val context: ReactApplicationContext) : ViewGroupManager<Dream11PagerAnimationView>() {

    /**
     * Last prop value applied: one field for the whole manager, not one per view.
     */
    private var isAnimationActive = false
    /**
     * One listener instance is shared by every view model this manager creates, so selections from
     * any of its views are reported through sendCaraousalEvent.
     */
    private val pagerAnimationHandler = object : PagerAnimationVM.PageSelectionListener {
        override fun onPageSelected(position: Int) {
            sendCaraousalEvent(position)
        }
    }

    companion object {
        const val REACT_CLASS = "Dream11PagerAnimation"
        /**
         * Passed to the animator config; it matches the four named positions 0 to 3 in
         * sendCaraousalEvent.
         */
        const val ANIMATION_PAGE_COUNT = 4
    }

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(reactContext: ThemedReactContext): Dream11PagerAnimationView {
        // Passing null attrs selects the two-argument constructor, the only one that inflates the
        // binding; without a binding, setPagerAnimationVM cannot build the animator.
        var view = Dream11PagerAnimationView(reactContext, null)
        view.setPagerAnimationVM(PagerAnimationVM(
            R.drawable.login_selection_players,
            pagerAnimationHandler,
            getLottieFileName(),
            config = PageAnimator.Config(17F, 28F, ANIMATION_PAGE_COUNT)
        ))
        return view
    }

    /**
     * A prop update only reaches the view when it differs from that view's own active state.
     */
    @ReactProp(name = "animate", defaultBoolean = false)
    fun setAnimationEnabled(view: Dream11PagerAnimationView, isActive: Boolean) {
        // Nothing to do when the state is unchanged.
        if (view.vm?.activeState()?.get() == isActive) {
            return
        }
        isAnimationActive = isActive
        // Writing the active state emits to the view's subscription, which starts or stops its
        // animator.
        if (isAnimationActive == false) {
            view.vm?.activeState()?.set(false)
        } else {
            view.vm?.activeState()?.set(true)
        }
    }

    /**
     * Built on every call, for example a transition name X gives splash_to_mobile_X.json.
     */
    private fun getLottieFileName(): String = "splash_to_mobile_${TransitionKey.create().name()}.json"

    private fun sendCaraousalEvent(position: Int) {
        dispatch {
            Analytics.getInstance().tracker().trackEvent(PageEvent(
                EventAction(
                    when (position) {
                        0 -> "welcomeScreen"
                        1 -> "selectAMatch"
                        2 -> "createTeams"
                        3 -> "joinContests"
                        else -> "na"
                    }
                ),
                EventCategory("login_selection")
            ))
        }
    }
}
